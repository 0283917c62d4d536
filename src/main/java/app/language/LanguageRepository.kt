/*
 * Combines the network fetcher, the query-backed language flow and local preferences: syncLanguage
 * copies a fetched language into preferences, leaving them untouched when the fetch gives null,
 * and clearLanguage removes the stored choice.
 */
package app.language

import app.language.LocaleMapper.getSupportedLanguages
import app.model2.AvailableLocale
import javax.inject.Inject

class LanguageRepository @Inject constructor(
    private val network: LanguageFetcher,
    private val store: LanguageStore,
    private val local: LanguagePreferences
) {

    private val supportedLanguages = AvailableLocale.getSupportedLanguages()

    private val languageFlow = store.languageFlow

    suspend fun syncLanguage() {
        network.fetchLanguage()?.let {
            local.setLanguage(it)
        }
    }

    fun getLanguageFlow() = languageFlow

    fun clearLanguage() {
        local.setLanguage(null)
    }

}
