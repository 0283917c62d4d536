/*
 * run ignores its Unit parameter and hands back the repository's states flow itself, unfiltered,
 * so collectors see exactly what the repository emits.
 */
package app.playback.usecase

import app.core.PlaybackRepository
import app.evnotix.Action
import app.playback.model.PlaybackState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The playback states PlaybackRepository emits as tracked items (podcasts, reels, audiobooks)
 * play, from the moment of collection on.
 */
class ObservePlaybackStateChangesUseCase @Inject constructor(
    private val repository: PlaybackRepository
) : Action<Unit, Flow<PlaybackState>>() {

    override fun run(params: Unit): Flow<PlaybackState> = repository.states
}
