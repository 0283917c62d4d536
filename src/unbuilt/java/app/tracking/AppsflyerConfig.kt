package app.tracking

import app.bindings.ConfigValue

/**
 * A null brandDomain means no custom OneLink domain is applied.
 */
data class AppsflyerConfig(
    private val brandDomain: String? = null,
) : ConfigValue {
    fun getBrandDomain(): String? {
        return brandDomain
    }
}
