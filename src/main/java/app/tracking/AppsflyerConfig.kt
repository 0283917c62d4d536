/*
 * Feature configuration carrying an optional brand domain, null by default.
 */
package app.tracking

import app.bindings.FeatureConfig

data class AppsflyerConfig(
    private val brandDomain: String? = null,
) : FeatureConfig {
    fun getBrandDomain(): String? {
        return brandDomain
    }
}
