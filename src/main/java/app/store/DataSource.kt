/*
 * Runs Apollo mutations and, when execution throws, stores the mutation in the offline store
 * before passing the error on. Whatever execute returns goes back unchanged, so only a thrown
 * failure is stored.
 */
package app.store

import android.content.Context
import app.gson.JsonConverter
import app.mutation.CachePolicy
import app.mutation.MutationToRepeat
import app.mutation.OfflineStore
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import dagger.hilt.android.qualifiers.ApplicationContext
import pl.lanvovio.dietandtraining.core.NetworkConnectionChecker
import pl.lanvovio.dietandtraining.data.offline.OfflineSyncWorker
import javax.inject.Inject

/**
 * The client StoreOperations sends through. A mutation that fails is kept in the offline store by its
 * CachePolicy, for OfflineSyncWorker to send again, and the failure is rethrown.
 */
class DataSource @Inject constructor(
    val apolloClient: ApolloClient,
    private val offlineStore: OfflineStore,
    private val jsonSerialization: JsonConverter,
    private val networkConnectionChecker: NetworkConnectionChecker,
    @ApplicationContext private val context: Context
) {

    suspend fun <D : Mutation.Data> mutateAwait(mutation: Mutation<D>, policy: CachePolicy): ApolloResponse<D> =
        try {
            apolloClient.mutation(mutation).execute()
        } catch (throwable: Throwable) {
            // The stored entry holds the mutation's id, its JSON made by the injected converter,
            // and its class name.
            val toRepeat = MutationToRepeat(mutation.id(), jsonSerialization.toJson2(mutation), mutation.javaClass.name)
            // Removing first keeps at most one stored entry per id.
            if (policy == CachePolicy.OVERWRITE_EXISTING) offlineStore.remove(toRepeat.id)
            offlineStore.enqueue(toRepeat)
            // Offline, the entry just waits in the store; the sync worker is scheduled here only
            // while a connection is reported.
            if (networkConnectionChecker.isConnected()) {
                OfflineSyncWorker.enqueue(context)
            }
            // Callers still get the original exception, even though the mutation is kept for
            // another attempt.
            throw throwable
        }
}
