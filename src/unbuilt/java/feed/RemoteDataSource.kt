package feed

import app.brilezo.Section
import mindfulness.MindfulnessBalanceQuery
import app.store.DataSource
import app.store.StoreOperations

class RemoteDataSource(
    dataSource: DataSource
) : StoreOperations(dataSource) {

    suspend fun fetchContent(): List<Section> {
        val response = queryAwait(MindfulnessBalanceQuery())
        // A missing data payload maps to an empty section list rather than failing.
        return mapResponse(response.data?.mindfulnessBalance)
    }
}
