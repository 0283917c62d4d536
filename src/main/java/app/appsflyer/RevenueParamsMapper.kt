/*
 * Builds the AppsFlyer parameter map for an analytic event: paid purchases get their currency and
 * a revenue figure from the injected calculator, and every other event gets an empty map.
 */
package app.appsflyer

import analytics.event.AnalyticEvent
import analytics.event.Purchase as PaidPurchaseEvent
import javax.inject.Inject
import revenue.RevenueCalculator

class RevenueParamsMapper @Inject constructor(
    private val calculateTransactionRevenueUseCase: RevenueCalculator
) {

    private object AfParams {
        const val REVENUE = "af_revenue"
        const val CURRENCY = "af_currency"
    }

    fun paramsFor(event: AnalyticEvent): Map<String, Any?> {
        // Revenue comes from calculate(value, currency) on each call, not from the raw event
        // value.
        return when (event) {
            is PaidPurchaseEvent ->
                mapOf(
                    AfParams.CURRENCY to event.currency,
                    AfParams.REVENUE to calculateTransactionRevenueUseCase.calculate(event.value, event.currency)
                )
            else -> mapOf()
        }
    }
}
