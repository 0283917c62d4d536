package app.fit.sync

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.watch
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import network.error.toDomainError
import offline.OfflineOperationsSyncUseCase

/**
 * Watches the call with CacheFirst and shares the result in scope. The null stateIn seed is
 * filtered out, and upstream stops 1000 ms after the last subscriber leaves.
 */
internal fun <D : Query.Data> ApolloCall<D>.cacheFirstFlow(
    scope: CoroutineScope,
): Flow<ApolloResponse<D>> {
    return this
        .fetchPolicy(FetchPolicy.CacheFirst)
        .watch()
        .stateIn(scope, SharingStarted.WhileSubscribed(1000, 1000), null)
        .filterNotNull()
}

/** Executes the call; on a network failure the operation goes to the offline sender, if one is given. */
internal suspend fun <D : Operation.Data> fetchWithNetworkFallback(
    call: ApolloCall<D>,
    offlineOperationSender: OfflineOperationsSyncUseCase? = null,
): ApolloResponse<D>? {
    return try {
        call.execute()
    } catch (err: ApolloNetworkException) {
        // Without a sender, the network error is converted and thrown like any other failure.
        if (offlineOperationSender == null) {
            throw toDomainError(err)
        }
        // A null result tells the caller the operation was queued, not answered.
        offlineOperationSender.enqueue(call.operation)
        null
    } catch (err: Exception) {
        throw toDomainError(err)
    }
}

internal fun <T> Flow<T>.rethrowErrors(): Flow<T> {
    return this.catch { throwable ->
                return@catch throw toDomainError(throwable)
    }
}
