package app.subscription.data

import app.store.CachePolicy
import app.store.DataSource
import app.store.StoreOperations
import app.subscription2.GetSubscriptionStatusQuery
import j2.ApolloResponse

class SubscriptionRemoteDataSource(dataSource: DataSource) : StoreOperations(dataSource) {

  /**
   * Throws when the response carries an Error branch or a missing sale, so a server error surfaces
   * as an exception, not as false.
   */
  private fun isSubscriptionConsumed(data: GetSubscriptionStatusQuery.Data) =
    data.sale?.subscriptionStatus?.onSubscriptionStatus?.isConsumed ?: throw IllegalStateException(
        "Subscription status cannot be null")

  suspend fun fetchSubscriptionStatus(receipt: String, productId: String): Boolean {

    val fetchSubscriptionStatus = GetSubscriptionStatusQuery(receipt, productId)
    val queryResponse = queryAwait(fetchSubscriptionStatus, CachePolicy.Companion) as ApolloResponse<GetSubscriptionStatusQuery.Data>;

    // Only a response with no data yields false; data present but lacking a status throws instead.
    return queryResponse.c?.let {
      isSubscriptionConsumed(it)
    } ?: false

  }
}
