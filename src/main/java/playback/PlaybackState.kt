/*
 * States the player view model publishes to the UI. Playing and Paused carry the position, the
 * duration, the loop flag and chapter data, and Playing also carries video readiness. Ended keeps
 * only the duration and chapters, and the object states carry no data.
 */
package playback

import app.mindfulness4.Chapter

sealed class PlaybackState {
    data class Playing(
            val currentPosition: Int,
            val duration: Int,
            val loopEnabled: Boolean,
            val isVideoReady: Boolean,
            val currentChapter: Chapter?,
            val chapters: List<Chapter>
    ) : PlaybackState()

    data class Paused(
            val currentPosition: Int,
            val duration: Int,
            val loopEnabled: Boolean,
            val currentChapter: Chapter?,
            val chapters: List<Chapter>
    ) : PlaybackState()

    data class Ended(val duration: Int,
                     val currentChapter: Chapter?,
                     val chapters: List<Chapter>) : PlaybackState()
    object Buffering : PlaybackState()
    object Stopped : PlaybackState()
    object Idle : PlaybackState()
    object Released : PlaybackState()
}
