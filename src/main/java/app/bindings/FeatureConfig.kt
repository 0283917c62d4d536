package app.bindings

/** A feature's configuration value, as FeatureConfigProvider hands it out per brand and language. */
interface FeatureConfig
