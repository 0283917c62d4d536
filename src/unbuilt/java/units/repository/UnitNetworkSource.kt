package units.repository

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.measures.query.SystemOfMeasuresQuery
import sync.fetchWithFallback

class UnitNetworkSource(
    private val apolloClient: ApolloClient
) {
    /**
     * The response is discarded here; NetworkOnly skips reading the cache.
     */
    suspend fun fetch() {
        apolloClient
            .query(SystemOfMeasuresQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .fetchWithFallback()
    }
}
