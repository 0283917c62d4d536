/*
 * Singleton feature config provider whose base is built from the empty config, and whose raw map
 * comes from defaultsFor applied to the default config.
 */
package pricing4;

import app.bindings.FeatureConfigProvider;

import java.util.Map;

public final class DefaultSettings extends FeatureConfigProvider {

    public static final DefaultSettings INSTANCE = new DefaultSettings();
    private DefaultSettings(){
        super(ConfigDefaults.getEmpty(), null);
    }


    @Override
    protected Map getRaizeMap() {
        return defaultsFor(ConfigDefaults.getDefault());
    }
}
