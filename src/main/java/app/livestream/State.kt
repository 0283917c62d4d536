/*
 * Immutable screen state. Every field has a default, so State() means no stream, not loading, and
 * all flags false.
 */
package app.livestream

import app.livestream2.LiveStream

data class State(
    val stream: LiveStream? = null,
    val isLoading: Boolean = false,
    val isActionButtonEnabled: Boolean = false,
    val isPregnancyBoxVisible: Boolean = false,
    val arePregnancyTermsVisible: Boolean = false,
    val arePregnancyTermsAccepted: Boolean = false
)
