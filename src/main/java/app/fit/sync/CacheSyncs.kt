/*
 * Builds a shared stream of mapped cache data. One cache-only read picks the data the watch starts
 * from, and a cache-only watch then emits results through the caller's map function. Results are
 * shared with stateIn, so collectors in the same scope reuse one upstream.
 */
package app.fit.sync

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.MutableExecutionOptions
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.watch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

/** Adds a [NoOpContext] marker to the execution context. */
fun <T> MutableExecutionOptions<T>.awaitResult(): T = addExecutionContext(NoOpContext())

/**
 * Watches the cached data of [storeQuery], starting from the cache-only result when there is one,
 * else from [dataToWatch], and emits the non-null results of [map].
 */
fun <D : Query.Data> ApolloClient.watchCachedData(
    scope: CoroutineScope,
    storeQuery: Query<D>,
    dataToWatch: D,
    map: suspend (D) -> Any?,
): Flow<Any> {
    // The stateIn seed is null and filterNotNull hides it. Upstream stops 1000 ms after the last
    // subscriber leaves, and the kept value expires 1000 ms later.
    return flow<Any> {
        // The empty catch turns a cache miss or read error into a null result instead of a
        // failure.
        val cacheOnlyResponse = this@watchCachedData
            .query(storeQuery)
            .fetchPolicy(FetchPolicy.CacheOnly)
            .toFlow()
            .catch {}
            .firstOrNull()

        val cacheOnlyFlow = this@watchCachedData
            .query(storeQuery)
            .fetchPolicy(FetchPolicy.CacheOnly)
            .watch(cacheOnlyResponse?.data ?: dataToWatch)
            .onStart {
                // Emits the cached response first only when it has data, so a miss gives no
                // initial emission.
                if (cacheOnlyResponse?.data != null) {
                    emit(cacheOnlyResponse)
                }
            }

        // Null data and null map results are dropped, and errors are converted before they end the
        // stream.
        cacheOnlyFlow
            .mapNotNull { response -> response.data?.let { map(it) } }
            .rethrowErrors()
            .collect(this)
    }.stateIn(scope, SharingStarted.WhileSubscribed(1000, 1000), null)
        .filterNotNull()
}
