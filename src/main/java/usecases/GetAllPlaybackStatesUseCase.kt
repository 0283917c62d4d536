/*
 * Reads the locally stored playback states in one suspending call.
 */
package usecases

import app.core.PlaybackRepository
import app.playback.model.PlaybackState
import javax.inject.Inject

/** Every stored playback state, keyed by item id; a failed read comes back as a failed Result. */
class GetAllPlaybackStatesUseCase @Inject constructor(
    private val repository: PlaybackRepository
) {
    /**
     * runCatching turns any exception from loadLocalStates into Result.failure instead of throwing
     * it to the caller.
     */
    suspend fun execute(params: Unit): Result<Map<Int, PlaybackState>> =
        runCatching { repository.loadLocalStates() }
}
