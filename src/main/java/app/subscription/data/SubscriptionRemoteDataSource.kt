/*
 * Runs GetSubscriptionStatusQuery through Apollo and reduces the response to whether the
 * subscription is consumed. A response without data yields false, while data lacking a successful
 * status throws.
 */
package app.subscription.data

import app.subscription2.GetSubscriptionStatusQuery
import com.apollographql.apollo3.ApolloClient
import javax.inject.Inject

class SubscriptionRemoteDataSource @Inject constructor(private val apolloClient: ApolloClient) {

  /**
   * Throws when sale or subscriptionStatus is null, or when the status came back as the Error
   * branch, leaving onSubscriptionStatus null.
   */
  private fun isSubscriptionConsumed(data: GetSubscriptionStatusQuery.Data) =
    data.sale?.subscriptionStatus?.onSubscriptionStatus?.isConsumed ?: throw IllegalStateException(
        "Subscription status cannot be null")

  suspend fun fetchSubscriptionStatus(receipt: String, productId: String): Boolean {

    val fetchSubscriptionStatus = GetSubscriptionStatusQuery(receipt, productId)
    val queryResponse = apolloClient.query(fetchSubscriptionStatus).execute()

    // Null data, as when the response carries only errors, maps to false instead of throwing.
    return queryResponse.data?.let {
      isSubscriptionConsumed(it)
    } ?: false

  }
}
