/*
 * Runs the mindfulness balance query through the inherited queryAwait and passes the response data
 * to mapResponse, which turns a missing payload into an empty list.
 */
package feed

import app.brilezo.Section
import mindfulness.MindfulnessBalanceQuery
import com.apollographql.apollo3.ApolloClient
import app.store.StoreOperations
import javax.inject.Inject

class RemoteDataSource @Inject constructor(
    apolloClient: ApolloClient
) : StoreOperations(apolloClient) {

    suspend fun fetchContent(): List<Section> {
        val response = queryAwait(MindfulnessBalanceQuery())
        return mapResponse(response.data?.mindfulnessBalance)
    }
}
