package app.lives

import app.gallerio.GetEvnoTixJoinLinkQuery
import app.gallerio.GetEvnoTixStatusQuery
import app.livestream2.EvnoTixJoinLink
import app.livestream2.LiveStream
import app.store.StoreOperations
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import mapper.LivesMapper
import remote.NotificationRemoteDataSource
import javax.inject.Inject

class LivesRepository @Inject constructor(apolloClient: ApolloClient, private val livesMapper: LivesMapper) : StoreOperations(
    apolloClient), NotificationRemoteDataSource {

    override suspend fun loadLives(category: Int): EvnoTixJoinLink? {
        // Optional.presentIfNotNull passes the category as the query variable.
        val query = GetEvnoTixJoinLinkQuery(Optional.presentIfNotNull(category))

        // CacheFirst answers from the cache when it already holds this query, so repeated calls
        // may not reach the network.
        val value = queryAwait(query, FetchPolicy.CacheFirst)

        return livesMapper.map(value.data)
    }

    /**
     * Always returns an empty list; nothing is observed here.
     */
    override suspend fun observeLives(): List<LiveStream> = emptyList()

    override suspend fun loadLivesByDay(livesIn24H: Int): LiveStream.Status2? {
        val query = GetEvnoTixStatusQuery(Optional.presentIfNotNull(livesIn24H))

        val value = queryAwait(query, FetchPolicy.CacheFirst)

        return livesMapper.mapStatus(value.data)
    }
}
