package feed

import app.brilezo.Section
import mindfulness.MindfulnessBalanceQuery
import app.store.StoreOperations
import com.apollographql.apollo3.ApolloClient

class RemoteDataSource(
    apolloClient: ApolloClient
) : StoreOperations(apolloClient) {

    suspend fun fetchContent(): List<Section> {
        val response = queryAwait(MindfulnessBalanceQuery())
        // A missing data payload maps to an empty section list rather than failing.
        return mapResponse(response.data?.mindfulnessBalance)
    }
}
