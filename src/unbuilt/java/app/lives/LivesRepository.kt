package app.lives

import app.gallerio.GetEvnoTixJoinLinkQuery
import app.gallerio.GetEvnoTixStatusQuery
import app.store.DataSource
import app.store.ResponseFetcher
import app.store.StoreOperations
import graphql.Input
import mapper.LivesMapper
import remote.NotificationRemoteDataSource

class LivesRepository(dataSource: DataSource, private val livesMapper: LivesMapper) : StoreOperations(
    dataSource), NotificationRemoteDataSource {

    override suspend fun loadLives(category: Int): Live? {
        // Input.fromNullable passes the category as the query variable.
        val query = GetEvnoTixJoinLinkQuery(Input.fromNullable(category))

        // CACHE_FIRST answers from the cache when it already holds this query, so repeated calls
        // may not reach the network.
        val value = queryAwait(query, ResponseFetcher.CACHE_FIRST)

        return livesMapper.map(value.data)
    }

    /**
     * Always returns an empty list; nothing is observed here.
     */
    override suspend fun observeLives(): List<Live> = emptyList()

    override suspend fun loadLivesByDay(livesIn24H: Int): LiveStatus? {
        val query = GetEvnoTixStatusQuery(Input.fromNullable(livesIn24H))

        val value = queryAwait(query, ResponseFetcher.CACHE_FIRST)

        return livesMapper.mapStatus(value.data)
    }
}
