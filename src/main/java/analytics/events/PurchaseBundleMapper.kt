/*
 * Builds Android Bundle parameters for analytics events. A paywall view carries its pricing name,
 * and a purchase carries its currency and a price from the injected revenue calculator. Any other
 * event gives null.
 */
package analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf
import revenue.RevenueCalculator
import analytics.event.AnalyticEvent
import analytics.event.PaywallView as PaywallViewEvent
import analytics.event.Purchase as PaidPurchaseEvent
import javax.inject.Inject

class PurchaseBundleMapper @Inject constructor(
    private val calculateTransactionRevenueUseCase: RevenueCalculator,
) {

    private companion object

    /**
     * The price is whatever the calculator returns for the raw value and currency, not
     * purchase.value itself.
     */
    private fun bundleForPurchase(purchase: PaidPurchaseEvent): Bundle = bundleOf(
        "currency" to purchase.currency,
        "price" to calculateTransactionRevenueUseCase.calculate(purchase.value, purchase.currency),
    )

    fun toBundle(event: AnalyticEvent): Bundle? = when (event) {
        is PaywallViewEvent -> bundleOf(
            "name" to event.pricingName,
        )

        is PaidPurchaseEvent -> bundleForPurchase(event)

        else -> null
    }
}
