/*
 * Navigation targets the live-stream screen can request. Some carry data, for example the stream
 * to play, or an optional message resource shown when the screen closes.
 */
package app.livestream

import app.livestream2.LiveStream

sealed class NavigationIntent {
    object ShowCalendarScreen : NavigationIntent()
    data class ShowCalendarIntent(
        val streamTitle: String,
        val timeInMillis: Long
    ) : NavigationIntent()

    data class ShowPlayerScreen(val liveStream: LiveStream) : NavigationIntent()
    object ShowPricingScreen : NavigationIntent()
    data class ShowPreviewScreen(val url: String) : NavigationIntent()
    data class CloseScreen(val withMessageRes: Int? = null) : NavigationIntent()
}
