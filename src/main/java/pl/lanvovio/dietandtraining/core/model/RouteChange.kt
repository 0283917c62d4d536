/*
 * Represents a navigation event: a path plus an optional tab identifier and page title.
 */
package pl.lanvovio.dietandtraining.core.model

import java.util.HashMap

data class RouteChange(
    val path: String,
    val tabIdentifier: String,
    val pageTitle: String
) {

    companion object {
        private const val PAYLOAD_ROUTE_CHANGED_PATH = "path"
        private const val PAYLOAD_ROUTE_CHANGED_TAB_IDENTIFIER = "mobileAppTabIdentifier"
        private const val PAYLOAD_ROUTE_CHANGED_PAGE_TITLE = "mobileAppPageTitle"

        /**
         * The path cast throws if the key is missing or does not hold a String. The tab and title
         * fall back to "" when they are absent or not strings.
         */
        fun fromPayload(payload: HashMap<String, Any>): RouteChange {
            return RouteChange(
                payload[PAYLOAD_ROUTE_CHANGED_PATH] as String,
                payload[PAYLOAD_ROUTE_CHANGED_TAB_IDENTIFIER] as? String ?: "",
                payload[PAYLOAD_ROUTE_CHANGED_PAGE_TITLE] as? String ?: ""
            )
        }
    }
}
