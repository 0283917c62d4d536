package network

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.shareIn
import timber.log.Timber

/** The call's answer, or null when it fails (no network, server error); the failure is logged. */
suspend fun <D : Operation.Data> ApolloCall<D>.executeCatching(): ApolloResponse<D>? =
    try {
        execute()
    } catch (exception: ApolloException) {
        Timber.d(exception)
        null
    }

/** The query's answers, the cached one first, shared in [scope] with the last one replayed to new collectors. */
fun <D : Query.Data> ApolloCall<D>.cacheFirstFlow(scope: CoroutineScope): Flow<ApolloResponse<D>> =
    fetchPolicy(FetchPolicy.CacheFirst).toFlow().shareIn(scope, SharingStarted.Lazily, 1)

/** Logs a failure of the flow and hands it on to the collector. */
fun <T> Flow<T>.rethrowErrors(): Flow<T> = catch { error ->
    Timber.e(error)
    throw error
}
