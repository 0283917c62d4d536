/*
 * Turns a BillingDelegate into a Flow of BillingDelegateEvent values.
 */
package pl.lanvovio.dietandtraining.architecture.billing

import kotlinx.coroutines.flow.Flow

interface ObserveBillingDelegateUseCase {
    operator fun invoke(billingDelegate: BillingDelegate): Flow<BillingDelegateEvent>
}
