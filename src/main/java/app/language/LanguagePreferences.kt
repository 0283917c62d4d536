/*
 * Stores the chosen AppLanguage as a string under a single preference key and reads it back, with
 * null meaning no stored choice; passing null removes the key instead of writing anything.
 */
package app.language

import language.AppLanguage
import app.preferences2.PreferenceStore
import javax.inject.Inject

class LanguagePreferences @Inject constructor(private val preferences: PreferenceStore) {

    fun getLanguage(): AppLanguage? {
        return preferences.getString(KEY_LANGUAGE, null)?.let { AppLanguage.fromString(it) }
    }

    fun setLanguage(language: AppLanguage?) {
        if (language != null) {
            preferences.putString(KEY_LANGUAGE, language.toString())
        } else {
            preferences.remove(KEY_LANGUAGE)
        }
    }

    private companion object {
        const val KEY_LANGUAGE = "pref-lang"
    }

}
