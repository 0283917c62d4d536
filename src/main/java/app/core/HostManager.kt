/*
 * Resolves the front and API base urls for the app, preferring debug overrides read from
 * preferences and otherwise falling back to the injected url sources. It also checks urls against
 * the known language-specific, billing and contact hosts. The overrides are read once, at
 * construction, so later preference changes are not seen by this instance.
 */
package app.core

import language.AppLanguage
import language.LanguageManager
import environment.ApiUrlSource
import environment.FrontUrlSource
import android.net.Uri
import app.preferences2.PreferenceStore
import javax.inject.Inject

class HostManager @Inject constructor(
    private val languageManager: LanguageManager,
    private val preferences: PreferenceStore,
    private val getApiUrlUseCase: ApiUrlSource,
    private val getFrontUrlUseCase: FrontUrlSource
) : RouteStore {

    private var contactUrl = ""

    /**
     * A null preference value is turned into "", and an empty value means no override, so
     * getCurrentRoute falls back to defaultApiUrl.
     */
    private var debugApiUrl = preferences.getString(REMOTE_API_URL_KEY, "") ?: ""

    private var debugFrontUrl = preferences.getString(FRONT_URL_KEY, "") ?: ""

    // Host of the url without a leading "www" part
    private fun extractHost(url: String): String? =
        Uri.parse(url).host?.let { if (it.startsWith("www")) it.substring(4) else it }

    /**
     * Throws IllegalStateException when the current language has no entry in
     * SITE_URLS_BY_LANGUAGE.
     */
    private fun defaultContactUrl() =
        SITE_URLS_BY_LANGUAGE[languageManager.currentLanguage()] ?: error("HostManager::faqContact")

    /**
     * An empty contactUrl falls back to the language default, so this call can throw through
     * defaultContactUrl.
     */
    private fun getContactUrl() = contactUrl.ifEmpty { defaultContactUrl() }

    override fun getBaseRoute(): String = debugFrontUrl.ifEmpty { defaultFrontUrl() }

    override fun resolveRoute(endpoint: String): String = getBaseRoute() + endpoint

    override fun isRouteActive(url: String): Boolean = SITE_URLS_BY_LANGUAGE.values.any {
        url.contains(it)
    }

    // True when the url's host is one of the hosts the app knows
    override fun isRouteLocked(url: String?): Boolean {
        // A null url is never locked, and the check compares hosts only, ignoring scheme and path.
        return if (url != null) {
            val hosts = listOf(
                apiUrlsByLanguage.values.toList(), appUrlsByLanguage.values.toList()
            ).flatten().toMutableList().apply {
                add(getBaseRoute())
                add(getCurrentRoute())
                // getContactUrl may throw here, so isRouteLocked can fail for an unmapped
                // language.
                add(getContactUrl())
                addAll(billingUrls)
            }.map { extractHost(it) }
            hosts.contains(extractHost(url))
        } else false
    }

    override fun getCurrentRoute(): String = debugApiUrl.ifEmpty { defaultApiUrl() }

    val apiUrlsByLanguage: Map<AppLanguage, String>
        get() = API_URLS_BY_LANGUAGE

    val appUrlsByLanguage: Map<AppLanguage, String>
        get() = APP_URLS_BY_LANGUAGE

    val billingUrls: List<String>
        get() = listOf(
            "https://billing.stripe.com"
        )

    /**
     * Invoked on every base-route lookup that has no override, so the source is queried each time
     * rather than cached.
     */
    fun defaultApiUrl() = getApiUrlUseCase()

    fun defaultFrontUrl() = getFrontUrlUseCase()

    companion object {

        // Preference keys for the debug url overrides, which are read in the constructor.
        private const val FRONT_URL_KEY = "pref_debug_front_url"

        private const val REMOTE_API_URL_KEY = "pref_debug_api_url"

        private val API_URLS_BY_LANGUAGE = mapOf(
            AppLanguage.EN to "",
            AppLanguage.US to "https://api.service.example",
            AppLanguage.PL to "",
            AppLanguage.DE to "",
            AppLanguage.CS to "",
        )

        private val APP_URLS_BY_LANGUAGE = mapOf(
            AppLanguage.EN to "",
            AppLanguage.US to "https://web.service.example",
            AppLanguage.PL to "",
            AppLanguage.DE to "",
            AppLanguage.CS to "",
        )

        private val SITE_URLS_BY_LANGUAGE = mapOf(
            AppLanguage.EN to "",
            AppLanguage.US to "",
            AppLanguage.PL to "",
            AppLanguage.DE to "",
            AppLanguage.CS to "",
            AppLanguage.SV to ""
        )
    }
}
