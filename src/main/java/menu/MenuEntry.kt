package menu

import pl.lanvovio.dietandtraining.BaseApplication

/**
 * title and icon are Int values, and isEnabled is mutable after construction.
 */
data class MenuEntry(
    val title: Int,
    val icon: Int,
    val type: String,
    val url: String,
    var isEnabled: Boolean = true,
    val analyticsName: String? = null
) {
    // Relative urls are prefixed with the base route of the app component's route store
    val fullUrl: String
        get() = if (url.isNotEmpty()) BaseApplication.componentFrom(BaseApplication.instance)?.routeStore?.baseRoute+url
        else url

}
