/*
 * Returns the front URL: a non-empty pref_debug_front_url value takes priority, otherwise the URL
 * is looked up by current language in ApiUrls.frontUrls(), throwing when that language has no
 * entry.
 */
package apollo

import app.preferences2.PreferenceStore
import environment.FrontUrlSource
import runtimeconfig.GetLanguageUseCase
import javax.inject.Inject

class FrontUrlProvider @Inject constructor(
    private val getLanguageUseCase: GetLanguageUseCase,
    private val preferences: PreferenceStore,
) : FrontUrlSource {
    override operator fun invoke(): String {
        return preferences.getString("pref_debug_front_url", "")?.ifEmpty { null }
            ?: (ApiUrls.frontUrls()[getLanguageUseCase()] ?: error("There is no front url for ${getLanguageUseCase()} language"))
    }
}
