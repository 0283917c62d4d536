package app.bindings

import language.AppLanguage
import runtimeconfig.ProgramType

/**
 * Base class for configuring features per app category and language.
 *
 * The precedence for selecting a config value is:
 * 1. value for [language] in the config map of the current [ProgramType]
 * 2. any value in the config map of the current [ProgramType]
 * 3. [default]
 */
abstract class FeatureConfigProvider<ConfigValue : FeatureConfig>(
        private val default: ConfigValue,
        private val language: AppLanguage? = null,
) {
    /**
     * Config values for [AppLanguage] for every [ProgramType] the feature should be enabled for
     */
    protected open val mlfMap: Map<AppLanguage, ConfigValue> = emptyMap()
    protected open val dtbaMap: Map<AppLanguage, ConfigValue> = emptyMap()
    protected open val oxyMap: Map<AppLanguage, ConfigValue> = emptyMap()
    protected open val drDabMap: Map<AppLanguage, ConfigValue> = emptyMap()
    protected open val maxxMap: Map<AppLanguage, ConfigValue> = emptyMap()
    protected open val cukMap: Map<AppLanguage, ConfigValue> = emptyMap()
    protected open val gwjMap: Map<AppLanguage, ConfigValue> = emptyMap()
    protected open val mamhashiMap: Map<AppLanguage, ConfigValue> = emptyMap()
    protected open val sheStrongMap: Map<AppLanguage, ConfigValue> = emptyMap()
    protected open val raizeMap: Map<AppLanguage, ConfigValue> = emptyMap()

    val configuration: ConfigValue
        get() {
            checkLanguageConfigured()

            // The language-specific entry wins. Otherwise any entry is used, which is only
            // unambiguous because checkLanguageConfigured allows at most one distinct value when
            // no language is given.
            val configForAllLanguages = configMap.run { this[language] ?: values.firstOrNull() }

            // Falls back to the default when the current program type has no map, or an empty one.
            return configForAllLanguages ?: this.default
        }

    /**
     * Maps this config value to every language supported in app
     */
    protected fun ConfigValue.defaultsFor() = AppLanguage.values().associateWith { this }

    /**
     * Checks if [language] is provided in [FeatureConfigProvider]'s constructor in any case where it might be used
     */
    private fun checkLanguageConfigured() {
        when {
            // A missing language is only an error when the map holds more than one distinct value.
            // With a single shared value, such as one built by defaultsFor, every language
            // resolves the same way.
            language == null && configMap.values.toSet().size > 1 -> {
                error("You must provide language in FeatureConfigProvider's constructor to use config per language")
            }
        }
    }

    private val configMap: Map<AppLanguage, ConfigValue>
        get() {
            // "mlf" is passed to ProgramType.current as a fallback name. Any program type not
            // listed here gets an empty map, which means the default config.
            return when (ProgramType.current("mlf")) {
                ProgramType.Cuk -> cukMap
                ProgramType.Dtba -> dtbaMap
                ProgramType.DrDab -> drDabMap
                ProgramType.Mlf -> mlfMap
                ProgramType.Maxx -> maxxMap
                ProgramType.Oxy -> oxyMap
                ProgramType.Gwj -> gwjMap
                ProgramType.Mamhashi -> mamhashiMap
                ProgramType.SheStrong -> sheStrongMap
                ProgramType.Raize -> raizeMap
                else -> emptyMap()
            }
        }
}
