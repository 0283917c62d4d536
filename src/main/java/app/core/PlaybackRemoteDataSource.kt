/*
 * Pushes a playback state's id, position and completion flag to the server as a GraphQL mutation,
 * using the mutateAwait helper inherited from StoreOperations.
 */
package app.core

import app.store.StoreOperations
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import mindfulness.UpdatePlaybackMetadataMutation
import app.playback.model.PlaybackState
import javax.inject.Inject

class PlaybackRemoteDataSource @Inject constructor(
    apolloClient: ApolloClient
) : StoreOperations(apolloClient) {

    /**
     * The local int id is sent as the mutation's optional scene id.
     */
    suspend fun sendPlaybackState(state: PlaybackState) {
        // Suspends the caller while mutateAwait runs, so the caller waits for the send.
        mutateAwait(UpdatePlaybackMetadataMutation(
            sceneId = Optional.present(state.id),
            lastPlaybackPosition = state.currentPosition,
            isPlaybackCompleted = state.completed,
        ))
    }
}
