/*
 * Holds fixed route paths for subclasses to use, some of them overridable, along with an extension
 * that decides whether two urls lead to the same top-level route. It does this by stripping
 * baseUrl from each url and comparing only the first path segment.
 */
package app.core

abstract class AppRoutes {

    open val routes = emptyList<String>()
    private val queryParams = mapOf<String, String>()
    open val baseUrl = ""
    private val pathAliases = mapOf<String, String>()

    val achievementsPath = "/achievements"

    val contactPath = "/contact"

    val dietSettingsPath = "/diet-settings"

    open val hydrationPath = "/hydration"

    val infoPath = "/info"

    val measurementsPath = "/measurements"

    val paymentInfoPath = "/payment-info"

    val privacyPolicyPath = "/privacy-policy"

    val profilePath = "/profile"

    val settingsPath = "/settings"

    val termsOfServicePath = "/terms-of-service-android"

    // Compares the first path segment of both urls once the base url is stripped
    fun String.isSamePath(second: String): Boolean =
        this.removePrefix(baseUrl).substringAfter("/").substringBefore("/") ==
                second.removePrefix(baseUrl).substringAfter("/").substringBefore("/")
}
