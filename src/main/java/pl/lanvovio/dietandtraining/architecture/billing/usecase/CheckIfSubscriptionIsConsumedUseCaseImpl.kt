/*
 * Passes the receipt and product ID straight to SessionRepository.createSession and returns that
 * call's result, adding no logic of its own.
 */
package pl.lanvovio.dietandtraining.architecture.billing.usecase

import app.callbacks.PairCallback
import app.subscription.data.SessionRepository
import javax.inject.Inject

internal class CheckIfSubscriptionIsConsumedUseCaseImpl @Inject constructor(
  private val subscriptionRepository: SessionRepository
) : PairCallback {
  override suspend operator fun invoke(receipt: String, productId: String) =
    subscriptionRepository.createSession(receipt, productId)
}
