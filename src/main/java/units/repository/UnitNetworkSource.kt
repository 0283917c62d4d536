/*
 * Forces a network request for the system-of-measures query by setting FetchPolicy.NetworkOnly;
 * fetch returns Unit and passes the call to fetchWithNetworkFallback.
 */
package units.repository

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.measures.query.SystemOfMeasuresQuery
import app.fit.sync.fetchWithNetworkFallback

class UnitNetworkSource(
    private val apolloClient: ApolloClient
) {
    suspend fun fetch() {
        fetchWithNetworkFallback(apolloClient
            .query(SystemOfMeasuresQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly))
    }
}
