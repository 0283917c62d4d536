/*
 * Reads the general config stored under a fixed preference key and reports whether training
 * filters are enabled.
 */
package training

import app.evnotix.UnitAction
import app.preferences2.PreferenceStore
import pl.lanvovio.dietandtraining.domain.config.GeneralConfig
import javax.inject.Inject

class TrainingFiltersFlagQuery @Inject constructor(
    private val preferences: PreferenceStore,
) : UnitAction<Boolean>() {
    fun isTrainingFiltersEnabled(params: Unit): Boolean {
        val config: GeneralConfig? =
            preferences.getSerializable(
                "pref_general_config",
                GeneralConfig::class.java,
            )
        // Defaults to true when the config, its features or the flag itself is absent.
        return config?.features?.trainingFilters ?: true
    }

    override fun run(params: Unit): Boolean = isTrainingFiltersEnabled(params)
}
