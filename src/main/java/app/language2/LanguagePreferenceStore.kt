/*
 * Persists the chosen app language to SharedPreferences under the key that LanguageResolver reads
 * back.
 */
package app.language2

import android.content.SharedPreferences
import language.AppLanguage
import runtimeconfig.LanguageSaver
import javax.inject.Inject

class LanguagePreferenceStore @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : LanguageSaver {

    override fun saveLanguage(language: AppLanguage) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_LANG, language.toString())
        // commit writes synchronously, so the value is stored before saveLanguage returns.
        editor.commit()
    }

    companion object {

        private const val PREF_LANG = "pref-lang"
    }
}
