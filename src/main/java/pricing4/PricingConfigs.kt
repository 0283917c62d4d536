/*
 * featureConfig is read from DefaultSettings.INSTANCE once, when the object is first used, and
 * every screen shares it.
 */
package pricing4

/** The pricing screens' feature configuration (item border widths and elevations) for the current brand. */
object PricingConfigs {
    val featureConfig = DefaultSettings.INSTANCE
}
