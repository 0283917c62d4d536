/*
 * Converts between generated locale values, their string codes and AppLanguage in both directions.
 */
package app.language

import language.AppLanguage
import app.model2.AvailableLocale
import app.model2.Locale2

// Maps the generated locale types to the app language.
object LocaleMapper {

    /**
     * Matches on the raw string code; any code outside the six listed ones, for example "fr_FR",
     * falls back to AppLanguage.US.
     */
    private fun fromRawValue(availableLocale: AvailableLocale): AppLanguage {
        return when (availableLocale.rawValue) {
            "en_US" -> AppLanguage.US
            "en_GB" -> AppLanguage.EN
            "de_DE" -> AppLanguage.DE
            "cs_CZ" -> AppLanguage.CS
            "pl_PL" -> AppLanguage.PL
            "sv_SE" -> AppLanguage.SV
            else -> AppLanguage.US
        }
    }

    // Maps a fetched locale to the app language.
    fun Locale2.toLanguage(): AppLanguage {
        return when (this) {
            Locale2.en_US -> AppLanguage.US
            Locale2.en_GB -> AppLanguage.EN
            Locale2.de_DE -> AppLanguage.DE
            Locale2.cs_CZ -> AppLanguage.CS
            Locale2.pl_PL -> AppLanguage.PL
            Locale2.sv_SE -> AppLanguage.SV
            // The generated placeholder for unrecognised server values also maps to US, matching
            // the string fallback above.
            Locale2.UNKNOWN__ -> AppLanguage.US
        }
    }

    fun AppLanguage.toRawValue(): String {
        // The when has no else branch, so any new AppLanguage value needs its own code here before
        // this compiles.
        return when (this) {
            AppLanguage.US -> "en_US"
            AppLanguage.EN -> "en_GB"
            AppLanguage.DE -> "de_DE"
            AppLanguage.CS -> "cs_CZ"
            AppLanguage.PL -> "pl_PL"
            AppLanguage.SV -> "sv_SE"
        }
    }

    // Languages for all available locales.
    fun AvailableLocale.Companion.getSupportedLanguages(): List<AppLanguage> {
        // Keeps the order of values(); because unknown codes fall back to US, the list can contain
        // US more than once.
        return AvailableLocale.values().map { fromRawValue(it) }
    }

}
