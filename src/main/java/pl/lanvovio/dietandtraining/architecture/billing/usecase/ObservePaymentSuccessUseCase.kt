/*
 * Exposes the paymentSuccess flow of PaymentRepository, returned as is, through the Action
 * interface with a Unit parameter.
 */
package pl.lanvovio.dietandtraining.architecture.billing.usecase

import app.evnotix.Action
import kotlinx.coroutines.flow.Flow
import pl.lanvovio.dietandtraining.architecture.billing.PaymentRepository
import javax.inject.Inject

class ObservePaymentSuccessUseCase @Inject constructor(
  private val paymentRepository: PaymentRepository
) : Action<Unit, Flow<Unit>>() {
  override fun run(parameters: Unit) =
    paymentRepository.paymentSuccess
}
