/*
 * Builds one Config when injected, from ConfigDefaults.firstValue and secondValue, and getConfig
 * returns that same instance on every call.
 */
package app.config;

import api.operations.ConfigDefaults;

import javax.inject.Inject;

public final class ConfigHolder {
    private final Config config;

    @Inject
    public ConfigHolder() {
        final int firstValue = ConfigDefaults.firstValue;
        final int secondValue = ConfigDefaults.secondValue;
        this.config = new Config(firstValue, secondValue);
    }

    public final Config getConfig() {
        return config;
    }
}
