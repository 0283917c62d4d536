package app.core

import app.store.DataSource
import app.store.StoreOperations
import com.apollographql.apollo3.api.Optional
import mindfulness.UpdatePlaybackMetadataMutation
import app.playback.model.PlaybackState
import javax.inject.Inject

class PlaybackRemoteDataSource @Inject constructor(
    dataSource: DataSource
) : StoreOperations(dataSource) {

    /**
     * The local int id is sent as the mutation's optional scene id.
     */
    suspend fun sendPlaybackState(state: PlaybackState) {
        UpdatePlaybackMetadataMutation(
            sceneId = Optional.present(state.id),
            lastPlaybackPosition = state.currentPosition,
            isPlaybackCompleted = state.completed,
        ).mutateAwait()
    }
}
