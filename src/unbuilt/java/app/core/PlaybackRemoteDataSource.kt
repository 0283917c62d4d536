package app.core

import api.toExternal
import app.store.DataSource
import app.store.StoreOperations
import mindfulness.UpdatePlaybackMetadataMutation
import playback.PlaybackState

class PlaybackRemoteDataSource(
    dataSource: DataSource
) : StoreOperations(dataSource) {

    /**
     * The local int id is converted to its external form before the mutation is sent.
     */
    suspend fun sendPlaybackState(state: PlaybackState) {
        mutateAwait(
            UpdatePlaybackMetadataMutation(
                id = state.id.toExternal(),
                currentPosition = state.currentPosition,
                isCompleted = state.completed,
            )
        )
    }
}
