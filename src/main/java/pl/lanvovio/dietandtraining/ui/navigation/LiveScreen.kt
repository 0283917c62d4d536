/*
 * Defines the live-stream navigation destinations as a sealed hierarchy, so each one carries the
 * data its screen needs. All of them share the slide-up transition and are marked non-root.
 */
package pl.lanvovio.dietandtraining.ui.navigation

import app.livestream2.LiveStream
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen.TransitionAnimation

sealed class LiveScreen : NavigationScreen() {

    data class DrareLia(val liveStream: LiveStream) : LiveScreen()

    data class EvnoTixDetails(val type: LiveStream.LiveStreamType, val title: String?) : LiveScreen()

    data class StreamPlayer(val liveStream: LiveStream) : LiveScreen()

    /**
     * The stream is nullable, so this screen can be opened without a LiveStream. The title
     * defaults to null.
     */
    data class StreamEndedScreen(
        val stream: LiveStream?,
        val title: String? = null,
    ) : LiveScreen()

    override val transition = TransitionAnimation.SLIDE_UP

    override val isRootScreen: Boolean = false
}
