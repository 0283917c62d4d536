/*
 * Inputs the live-stream view sends, covering lifecycle, back, retry, initial stream data, the
 * terms checkbox state and the pricing result code.
 */
package app.livestream

import app.livestream2.LiveStream

sealed class ViewEvent {
    object OnStart : ViewEvent()
    object OnResume : ViewEvent()
    object OnStop : ViewEvent()
    object OnBackPressed : ViewEvent()
    object OnRetry : ViewEvent()
    data class OnInitWithData(val liveStream: LiveStream) : ViewEvent()
    data class OnPregnancyTermsToggled(
        val isChecked: Boolean
    ) : ViewEvent()

    data class OnPricingResult(
        val resultCode: Int
    ) : ViewEvent()
}
