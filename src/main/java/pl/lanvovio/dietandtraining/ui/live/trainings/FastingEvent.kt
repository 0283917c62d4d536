/*
 * Events the on-demand live list fragment passes to its view model: a reload, teaser clicks, a
 * live to play or open, and a result code the pricing screen returns.
 */
package pl.lanvovio.dietandtraining.ui.live.trainings

import app.livestream2.LiveStream

/** What the on-demand live workout list sends to LiveOnDemandWorkoutListViewModel.onEvent. */
sealed class FastingEvent {
    object LoadData : FastingEvent()

    object TeaserClick : FastingEvent()

    data class PlayLiveStream(val liveStream: LiveStream) : FastingEvent()

    data class OpenDrareLia(val liveStream: LiveStream) : FastingEvent()

    data class OpenDrareLiaAgain(val liveStream: LiveStream) : FastingEvent()

    data class ActivityResult(val resultCode: Int) : FastingEvent()

    data class ResultCanceled(val resultCode: Int) : FastingEvent()
}
