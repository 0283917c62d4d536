/*
 * Applies the app's chosen language to Android contexts and string lookups. The language is
 * fetched from getLanguageUseCase on each call. wrapContextWithLanguage also stores the language
 * through setLanguageUseCase, but only for legacy brands, and then builds a context configured
 * with that locale. Both paths also replace the process-wide default Locale.
 */
package app.locale

import language.AppLanguage
import language.LanguageManager
import android.content.Context
import android.content.res.Configuration
import java.util.Locale
import runtimeconfig.GetBrandUseCase
import runtimeconfig.GetLanguageUseCase
import runtimeconfig.SetLanguageUseCase
import javax.inject.Inject

class LocaleManager @Inject constructor(
    private val getLanguageUseCase: GetLanguageUseCase,
    private val setLanguageUseCase: SetLanguageUseCase,
    private val getBrandUseCase: GetBrandUseCase
) : LanguageManager {

    override fun getCurrentLanguage(): AppLanguage = getLanguage()

    /**
     * Copies the context's configuration before changing it and reads the string through a new
     * context built from the copy.
     */
    override fun getLocalizedString(id: Int, context: Context): String {
        val configuration = Configuration(context.resources.configuration)
        val locale = Locale(getCurrentLanguage().lang)
        Locale.setDefault(locale)
        configuration.setLocale(locale)
        val ctx = context.createConfigurationContext(configuration)
        return ctx.getText(id).toString()
    }

    override fun wrapContext(baseContext: Context): Context {
        return wrapContextWithLanguage(baseContext, getLanguage())
    }

    override fun wrapContextWithLanguage(baseContext: Context, language: AppLanguage): Context {
        val legacy = getBrandUseCase().isLegacy()
        if (legacy) {
            setLanguageUseCase(language)
        }
        // Lowercasing with Locale.ROOT keeps the language code independent of whatever default
        // locale is currently set.
        return createLocalizedContext(
            baseContext,
            language.lang.lowercase(Locale.ROOT)
        )
    }

    override fun getLanguage(): AppLanguage = getLanguageUseCase()

    private fun createLocalizedContext(context: Context, code: String): Context {
        val locale = Locale(code)
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
