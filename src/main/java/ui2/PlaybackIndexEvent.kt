/*
 * Defines two index events, changed and reset, each carrying the new position as an Int.
 */
package ui2

/** Playback index changes that PlaybackStatesViewModel handles on top of the list's UiEvents. */
sealed class PlaybackIndexEvent : UiEvent() {
    data class IndexChanged(val index: Int) : PlaybackIndexEvent()

    data class IndexReset(val index: Int) : PlaybackIndexEvent()
}
