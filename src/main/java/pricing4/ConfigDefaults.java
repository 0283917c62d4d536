package pricing4;

import app.ext.DimensionUtil;

public abstract class ConfigDefaults {
    /**
     * The empty config leaves the dimension fields null.
     */
    private static final PricingFeatureConfig EMPTY = new PricingFeatureConfig(null,null,null,null);
    /**
     * Default dimensions are written in dp and converted by DimensionUtil.dp at class load.
     */
    private static final PricingFeatureConfig DEFAULT = new PricingFeatureConfig(DimensionUtil.INSTANCE.dp(1),
            DimensionUtil.INSTANCE.dp(2), DimensionUtil.INSTANCE.dp(0), DimensionUtil.INSTANCE.dp(8));

    public static final PricingFeatureConfig getEmpty() {
        return EMPTY;
    }

    public static final PricingFeatureConfig getDefault() {
        return DEFAULT;
    }
}
