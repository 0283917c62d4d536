package pricing4;

import app.ext.DimensUtils;

public abstract class ConfigDefaults {
    /**
     * The empty config leaves the dimension fields null.
     */
    private static final PricingFeatureConfig EMPTY = new PricingFeatureConfig(null,null,null,null,15,null);
    /**
     * Default dimensions are written in dp and converted by DimensUtils.dp at class load.
     */
    private static final PricingFeatureConfig DEFAULT = new PricingFeatureConfig(DimensUtils.dp(1),
            DimensUtils.dp(2), DimensUtils.dp(0), DimensUtils.dp(8));

    public static final PricingFeatureConfig getEmpty() {
        return EMPTY;
    }

    public static final PricingFeatureConfig getDefault() {
        return DEFAULT;
    }
}
