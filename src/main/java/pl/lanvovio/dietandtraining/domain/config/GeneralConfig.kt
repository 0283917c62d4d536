/*
 * Holds feature flags; each level has defaults, so trainingFilters starts true.
 */
package pl.lanvovio.dietandtraining.domain.config

import java.io.Serializable

data class GeneralConfig(val features: Features = Features()) : Serializable {
    data class Features(
        val trainingFilters: Boolean = true
    )
}
