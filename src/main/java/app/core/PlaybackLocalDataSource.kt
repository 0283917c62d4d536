/*
 * Reads and writes playback progress through the Room DAO, keeping only the id, position and
 * completion flag of each state.
 */
package app.core

import pl.lanvovio.dietandtraining.data.database.room.entities.playback.PlaybackStateDao
import pl.lanvovio.dietandtraining.data.database.room.entities.playback.PlaybackStateEntity
import app.playback.model.PlaybackState
import javax.inject.Inject

class PlaybackLocalDataSource @Inject constructor(
    private val dao: PlaybackStateDao
) {

    /**
     * Fields that are not stored are rebuilt as null, 0 and false, so states loaded from here lose
     * them.
     */
    private fun PlaybackStateEntity.toPlaybackState() = PlaybackState(
        id,
        null,
        currentPosition = currentPosition,
        0,
        completed = isCompleted,
        false,
    )

    suspend fun getAllPlaybackStates(): Map<Int, PlaybackState> {
        // Keyed by id; if the DAO returns repeated ids, the last entry wins.
        return dao.getAll().associate { it.id to it.toPlaybackState() }
    }

    suspend fun savePlaybackState(state: PlaybackState) {
        dao.insert(
            PlaybackStateEntity(
                id = state.id,
                currentPosition = state.currentPosition,
                isCompleted = state.completed
            )
        )
    }
}
