/*
 * Each case mirrors one BillingDelegate.Listener callback and carries the same parameters. This
 * lets listener calls be forwarded as values in the Flow that ObserveBillingDelegateUseCase
 * returns.
 */
package pl.lanvovio.dietandtraining.architecture.billing

sealed class BillingDelegateEvent {
    data class Error(val errorMessage: String): BillingDelegateEvent()
    object InAppPurchasesFetched: BillingDelegateEvent()
    object SubscriptionsPurchasesFetched: BillingDelegateEvent()
    data class PurchaseFailed(val errorCode: Int, val errorMessage: String?): BillingDelegateEvent()
    data class PurchaseSuccess(val purchaseModel: PurchaseModel): BillingDelegateEvent()
    data class ConsumeSuccess(val purchaseModel: PurchaseModel): BillingDelegateEvent()
    object ConsumeFailed: BillingDelegateEvent()
}
