/*
 * Base class for stores that run Apollo operations. Built from a bare ApolloClient, it only sends
 * requests. Built from a DataSource, it also keeps that source, so the policy overload of
 * mutateAwait can hand mutations to it. Queries pass through queryCall, which adds the optional
 * fetch policy and HTTP expire timeout before the call is turned into a flow or run once.
 */
package app.store

import app.mutation.CachePolicy
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.http.httpExpireTimeout
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.flow.Flow

/**
 * Sends mutations and queries through the Apollo client, as flows or as suspending calls.
 */
abstract class StoreOperations internal constructor(private val apolloClient: ApolloClient) {

    /**
     * Stays null when the primary constructor is used, so policy mutations then go straight to the
     * client.
     */
    private var dataSource: DataSource? = null

    internal constructor(dataSource: DataSource) : this(dataSource.apolloClient) {
        this.dataSource = dataSource
    }

    /**
     * The returned flow sends the mutation only when it is collected.
     */
    fun <D : Mutation.Data> mutate(mutation: Mutation<D>): Flow<ApolloResponse<D>> =
        apolloClient.mutation(mutation).toFlow()

    /**
     * Suspends until the single response arrives.
     */
    suspend fun <D : Mutation.Data> mutateAwait(mutation: Mutation<D>): ApolloResponse<D> =
        apolloClient.mutation(mutation).execute()

    /**
     * A failed mutation is kept offline by [policy] (see DataSource); without a DataSource it is sent as above.
     */
    suspend fun <D : Mutation.Data> mutateAwait(mutation: Mutation<D>, policy: CachePolicy): ApolloResponse<D> =
        dataSource?.mutateAwait(mutation, policy) ?: mutateAwait(mutation)

    /**
     * Null fetcher and timeout leave the client's defaults in place.
     */
    fun <D : Query.Data> query(
        query: Query<D>,
        responseFetcher: FetchPolicy? = null,
        responseCacheExpirationTimeout: Int? = null
    ): Flow<ApolloResponse<D>> = queryCall(query, responseFetcher, responseCacheExpirationTimeout).toFlow()

    suspend fun <D : Query.Data> queryAwait(
        query: Query<D>,
        responseFetcher: FetchPolicy? = null,
        responseCacheExpirationTimeout: Int? = null
    ): ApolloResponse<D> = queryCall(query, responseFetcher, responseCacheExpirationTimeout).execute()

    private fun <D : Query.Data> queryCall(
        query: Query<D>,
        responseFetcher: FetchPolicy?,
        responseCacheExpirationTimeout: Int?
    ): ApolloCall<D> = apolloClient.query(query).apply {
        responseFetcher?.let { fetchPolicy(it) }
        // The Int is widened to Long, as httpExpireTimeout requires.
        responseCacheExpirationTimeout?.let { httpExpireTimeout(it.toLong()) }
    }
}
