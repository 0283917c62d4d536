/*
 * Resolves the current app language. It reads the saved code from SharedPreferences, or falls back
 * to the device language when the brand supports it and to "us" otherwise. It then remaps "en" for
 * some brands and converts the result to AppLanguage.
 */
package app.language2

import android.content.SharedPreferences
import language.AppLanguage
import runtimeconfig.GetBrandUseCase
import runtimeconfig.GetLanguageUseCase
import runtimeconfig.GetSupportedLanguagesUseCase
import runtimeconfig.ProgramType
import java.util.Locale
import javax.inject.Inject

class LanguageResolver @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val getBrandUseCase: GetBrandUseCase,
    private val getSupportedLanguagesUseCase: GetSupportedLanguagesUseCase
) : GetLanguageUseCase {

    private val defaultLanguage: String
        get() = if (isSystemLanguageSupported()) systemLanguage else "us"

    private val systemLanguage: String
        get() = Locale.getDefault().language

    private fun isSystemLanguageSupported() =
        AppLanguage.fromCode(systemLanguage)?.let { it in getSupportedLanguagesUseCase() } ?: false

    override fun invoke(): AppLanguage {
        // The default argument is evaluated before getString runs, so the brand and locale are
        // queried even when a value is stored.
        val languageCode = sharedPreferences.getString("pref-lang", defaultLanguage)!!
        val fixedLanguageCode = fixCodeForBrand(languageCode)
        // Throws a NullPointerException if the final code has no AppLanguage match.
        return AppLanguage.fromCode(fixedLanguageCode)!!
    }

    // For these brands a stored "en" is read as "us"
    private fun fixCodeForBrand(languageCode: String) = when (getBrandUseCase()) {
        ProgramType.Gwj,
        ProgramType.Maxx,
        ProgramType.SheStrong -> when (languageCode) {
            "en" -> "us"
            else -> languageCode
        }

        else -> languageCode
    }
}
