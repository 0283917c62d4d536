package training

import app.evnotix.UnitAction
import app.preferences2.PreferenceStore
import pl.lanvovio.dietandtraining.domain.config.GeneralConfig

class TrainingFiltersFlagQuery(
    private val preferences: PreferenceStore,
) : UnitAction() {
    fun isTrainingFiltersEnabled(params: Unit): Boolean {
        val config: GeneralConfig? =
            preferences.getSerializable(
                "pref_general_config",
                GeneralConfig::class.java,
            )
        // Defaults to enabled when no config is stored or the flag is absent.
        return config?.features?.trainingFilters ?: true
    }

    /**
     * The params must be Unit; the cast fails for any other value.
     */
    override fun run(params: Any?): Any? = isTrainingFiltersEnabled(params as Unit)
}
