package activeservices

import app.store.DataSource
import store.StoreDispatch
import app.store.StoreOperations
import app.subscription2.GetActiveServicesQuery
import app.subscription2.GetManageSubscriptionUrlQuery

class ActiveServicesRepository(
    dataSource: DataSource,
    private val activeServicesMapper: ActiveServicesMapper
) : StoreOperations(dataSource) {
    suspend fun fetchActiveServices(): ActiveServices {
        // A null result is passed on to the mapper, so it decides what an absent response becomes.
        val data = mutateAwait(GetActiveServicesQuery(), StoreDispatch.DEFAULT).data as GetActiveServicesQuery.Data?
        return activeServicesMapper(data)
    }

    suspend fun fetchSubscriptionDetail(subscriptionId: Int, returnUrl: String): String? {
        val data = mutateAwait(GetManageSubscriptionUrlQuery(subscriptionId, returnUrl), StoreDispatch.DEFAULT).data as GetManageSubscriptionUrlQuery.Data?
        return data?.sale?.stripe?.portalSession?.url
    }
}
