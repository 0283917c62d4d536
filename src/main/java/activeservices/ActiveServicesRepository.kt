/*
 * Runs GraphQL queries through the Apollo-backed StoreOperations. The active-services response
 * goes through ActiveServicesMapper, while the manage-subscription query yields only a Stripe
 * portal session URL.
 */
package activeservices

import app.store.StoreOperations
import com.apollographql.apollo3.ApolloClient
import app.subscription2.GetActiveServicesQuery
import app.subscription2.GetManageSubscriptionUrlQuery

class ActiveServicesRepository(
    apolloClient: ApolloClient,
    private val activeServicesMapper: ActiveServicesMapper
) : StoreOperations(apolloClient) {
    suspend fun fetchActiveServices(): ActiveServices {
        // The response data may be null, and the mapper receives it as is.
        val data = queryAwait(GetActiveServicesQuery()).data
        return activeServicesMapper.toActiveServices(data)
    }

    suspend fun fetchSubscriptionDetail(subscriptionId: Int, returnUrl: String): String? {
        val data = queryAwait(GetManageSubscriptionUrlQuery(subscriptionId, returnUrl)).data
        // Any null step in this chain, such as a sale without a Stripe part, makes the result
        // null.
        return data?.sale?.stripe?.portalSession?.url
    }
}
