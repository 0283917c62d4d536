/*
 * The app-language contract. Implementations supply the current language, localized strings and
 * context wrapping, and the default methods are aliases built on those four.
 */
package language

import android.app.Activity
import android.content.Context

/**
 * The app language: the stored one, strings and contexts in it.
 */
interface LanguageManager {
    fun getCurrentLanguage(): AppLanguage

    fun getLocalizedString(id: Int, context: Context): String

    fun wrapContext(baseContext: Context): Context

    /** Wraps [baseContext] in [language], storing it as the app language where the brand does. */
    fun wrapContextWithLanguage(baseContext: Context, language: AppLanguage): Context

    /**
     * currentLanguage, getLanguage and invoke all give the same getCurrentLanguage value.
     */
    fun currentLanguage(): AppLanguage = getCurrentLanguage()

    fun getLanguage(): AppLanguage = getCurrentLanguage()

    operator fun invoke(): AppLanguage = getCurrentLanguage()

    /** The regional settings (first day of the week, 24-hour clock) follow the app language. */
    fun getRegionalSettings(): AppLanguage = getCurrentLanguage()

    fun getString(id: Int, context: Context): String = getLocalizedString(id, context)

    fun setLanguage(context: Context, language: AppLanguage) {
        // The wrapped context is discarded, so this only has the storing effect of
        // wrapContextWithLanguage.
        wrapContextWithLanguage(context, language)
    }

    /** Puts [language] into the activity's resources. */
    fun applyLanguage(activity: Activity, language: AppLanguage) {
        // The wrapped context is used only to read a configuration carrying the language.
        val localized = wrapContextWithLanguage(activity, language)
        // Copies that configuration into the activity's own resources in place, so the activity's
        // later lookups use the new language.
        @Suppress("DEPRECATION")
        activity.resources.updateConfiguration(localized.resources.configuration, activity.resources.displayMetrics)
    }
}
