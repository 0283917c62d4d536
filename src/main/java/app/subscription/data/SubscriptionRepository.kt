/*
 * Implements SessionRepository by returning the remote consumed flag for the receipt and product
 * id; exceptions from the query propagate unchanged.
 */
package app.subscription.data

import javax.inject.Inject

class SubscriptionRepository @Inject constructor(private val remoteDataSource: SubscriptionRemoteDataSource) : SessionRepository {
  override suspend fun createSession(receipt: String, productId: String): Boolean {
    return remoteDataSource.fetchSubscriptionStatus(receipt, productId)
  }
}
