/*
 * Gives access to the cached program data behind the training screens.
 */
package app.training.usecase

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.apolloStore
import javax.inject.Inject

/**
 * The programs and workouts the server shapes to the user's training settings, as the app caches
 * them (the Apollo normalized store).
 */
class ProgramsRepository @Inject constructor(private val apolloClient: ApolloClient) {

    /** Drops the cached answers, so the next read fetches them for the new settings. */
    fun reset() {
        // This empties the client's whole normalized store, so every cached record goes, not only
        // the programs.
        apolloClient.apolloStore.clearAll()
    }
}
