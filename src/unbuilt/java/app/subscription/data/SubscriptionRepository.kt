package app.subscription.data

class SubscriptionRepository(private val remoteDataSource: SubscriptionRemoteDataSource) : SessionRepository {
  /**
   * A session counts as created only when the subscription is reported consumed.
   */
  override suspend fun createSession(receipt: String, productId: String): Boolean {
    return remoteDataSource.fetchSubscriptionStatus(receipt, productId)
  }
}
