/*
 * Makes one suspending call that passes the state through, with the immediate flag inverted into
 * the repository's offline flag.
 */
package usecase

import app.core.PlaybackRepository
import app.playback.model.PlaybackState
import javax.inject.Inject

/**
 * Hands a playback state of the mindfulness player to PlaybackRepository; an update that is not
 * immediate is kept locally (offline) until the next sync.
 */
class UpdatePlaybackStateUseCase @Inject constructor(
    private val repository: PlaybackRepository
) {
    class Params(val state: PlaybackState, val immediate: Boolean)

    suspend fun execute(params: Params) {
        /**
         * immediate = true gives offline = false, and immediate = false gives offline = true.
         */
        repository.updatePlayback(params.state, offline = !params.immediate)
    }
}
