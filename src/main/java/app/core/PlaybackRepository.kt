/*
 * Coordinates playback progress for a single shared instance. Updates for supported categories are
 * normalized, broadcast on states, saved locally and, when online, sent to the server in that
 * order. A separate stream carries sync requests. The paused flag gates updates and is reset by
 * loadLocalStates.
 */
package app.core

import app.ext.createDropOldestChannel
import app.mindfulness.MindfulnessPlayerModel.ContentCategory
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.playback.model.PlaybackState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlaybackRepository @Inject constructor(
    private val localDataSource: PlaybackLocalDataSource,
    private val remoteDataSource: PlaybackRemoteDataSource
) {

    /**
     * Holds at most two buffered states and drops the oldest, so emit never suspends; slow
     * collectors can miss intermediate states.
     */
    private val stateEvents =
        MutableSharedFlow<PlaybackState>(extraBufferCapacity = 2, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private var paused = false

    val states = stateEvents.asSharedFlow()

    private val syncRequests = createDropOldestChannel<Unit>()

    val syncRequestFlow = syncRequests.asSharedFlow()

    // A track played to its end is marked completed and rewound; any other position clears the flag
    private fun normalizeState(state: PlaybackState) =
        if (state.duration == state.currentPosition) {
            if (state.completed) state else state.copy(currentPosition = 0, completed = true)
        } else {
            if (state.completed) state.copy(completed = false) else state
        }

    private suspend fun emitState(state: PlaybackState) = stateEvents.emit(state)

    suspend fun loadLocalStates(): Map<Int, PlaybackState> {
        paused = false
        return localDataSource.getAllPlaybackStates()
    }

    fun requestSync() {
        // Non-suspending, so it can be called outside a coroutine.
        syncRequests.tryEmit(Unit)
    }

    suspend fun updatePlayback(state: PlaybackState, offline: Boolean) {
        if (paused) return
        // Only podcast, reel and audiobook states continue; all others return before anything is
        // emitted or saved.
        when (state.category) {
            ContentCategory.PODCAST, ContentCategory.REEL, ContentCategory.AUDIOBOOK -> {}
            else -> return
        }
        var artifact = normalizeState(state)
        emitState(artifact)
        // Saved before the remote send, so the local copy is kept even if that send fails.
        localDataSource.savePlaybackState(artifact)
        if (!offline) {
            remoteDataSource.sendPlaybackState(artifact)
        }
    }
}
