/*
 * Exposes the app language stored in LanguagePreferences as local data.
 */
package app.data.local

import app.language.LanguagePreferences
import language.AppLanguage

class LocalDataRepository(private val localDataSource: LanguagePreferences) {

    fun getLocalData(): AppLanguage {
        return localDataSource.getLanguage()
    }
}
