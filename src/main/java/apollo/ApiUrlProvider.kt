/*
 * Resolves the API base URL: a non-empty value stored under pref_debug_api_url wins, otherwise the
 * URL for the current language comes from ApiUrls.apiUrls().
 */
package apollo

import app.preferences2.PreferenceStore
import environment.ApiUrlSource
import runtimeconfig.GetLanguageUseCase
import javax.inject.Inject

class ApiUrlProvider @Inject constructor(
    private val getLanguageUseCase: GetLanguageUseCase,
    private val preferences: PreferenceStore,
) : ApiUrlSource {
    override operator fun invoke(): String {
        return getDebugApiUrl()
            ?: (ApiUrls.apiUrls()[getLanguageUseCase()] ?: error("There is no api url for ${getLanguageUseCase()} language"))
    }

    private fun getDebugApiUrl(): String? {
        // ifEmpty turns the empty default into null, so invoke falls through to the language
        // table.
        return preferences.getString("pref_debug_api_url", "")?.ifEmpty { null }
    }
}
