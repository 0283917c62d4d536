package pl.lanvovio.dietandtraining.architecture.billing.usecase

import billing.CheckIfSubscriptionIsConsumedUseCase
import app.subscription.data.SessionRepository

internal class CheckIfSubscriptionIsConsumedUseCaseImpl(
  private val subscriptionRepository: SessionRepository
) : CheckIfSubscriptionIsConsumedUseCase {
  /**
   * Checking consumption is done by creating a session from the receipt and product id; the result
   * is whatever the repository's createSession returns.
   */
  override suspend operator fun invoke(receipt: String, productId: String) =
    subscriptionRepository.createSession(receipt, productId)
}
