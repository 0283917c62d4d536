/*
 * Exposes unitsFlow, built by watchCachedData on the system-of-measures query in the given scope;
 * each response maps through mapResponse, with SI data as the default to watch.
 */
package units.repository

import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CoroutineScope
import app.measures.query.SystemOfMeasuresQuery
import app.fit.sync.watchCachedData

class UnitStore(
    private val apolloClient: ApolloClient,
    private val scope: CoroutineScope,
) {
    val unitsFlow = apolloClient.watchCachedData(
        scope = scope,
        storeQuery = SystemOfMeasuresQuery(),
        dataToWatch = SystemOfMeasuresQuery.defaultResponse(),
        map = {
            it.mapResponse()
        },
    )
}
