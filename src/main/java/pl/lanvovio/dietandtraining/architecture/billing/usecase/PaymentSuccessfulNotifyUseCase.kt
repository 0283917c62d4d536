/*
 * Runs PaymentRepository.paymentSuccessNotify through the Action interface with a Unit parameter,
 * adding no logic of its own.
 */
package pl.lanvovio.dietandtraining.architecture.billing.usecase

import app.evnotix.Action
import javax.inject.Inject
import pl.lanvovio.dietandtraining.architecture.billing.PaymentRepository

class PaymentSuccessfulNotifyUseCase @Inject constructor(
  private val paymentRepository: PaymentRepository
) : Action<Unit, Unit>() {
  override fun run(parameters: Unit) =
    paymentRepository.paymentSuccessNotify()
}
