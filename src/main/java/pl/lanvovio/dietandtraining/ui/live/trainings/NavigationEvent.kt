/*
 * One-time navigation commands that the workout list view model sends to its screen.
 */
package pl.lanvovio.dietandtraining.ui.live.trainings

import app.livestream2.LiveStream

sealed class NavigationEvent {
    data class OpenDrareLiaScreen(val liveStream: LiveStream) : NavigationEvent()
    object OpenPurchaseScreen : NavigationEvent()
    object RefreshScreen : NavigationEvent()
}
