/*
 * Maps analytics events to fixed event-name strings by checking their runtime type, and returns
 * null for events of any other type. It keeps no state, so one injected instance can serve every
 * caller.
 */
package analytics.events

import analytics.event.AnalyticEvent
import analytics.event.CheckoutInit as BeginCheckoutEvent
import analytics.event.CompleteRegistration as RegistrationCompletedEvent
import analytics.event.PaywallView as PaywallViewEvent
import analytics.event.Purchase as PaidPurchaseEvent
import analytics.event.StartTrial as StartTrialEvent
import javax.inject.Inject

class AnalyticsEventNames @Inject constructor() {
    /**
     * The branches are checked in order and the first matching type wins.
     */
    fun eventName(event: AnalyticEvent): String? = when (event) {
        is PaywallViewEvent -> PAYWALL_VIEW
        is BeginCheckoutEvent -> BEGIN_CHECKOUT
        is PaidPurchaseEvent -> PURCHASE
        is StartTrialEvent -> START_TRIAL
        is RegistrationCompletedEvent -> SIGN_UP
        else -> null
    }

    /**
     * The names are private, so callers reach them only through eventName.
     */
    private companion object {
        const val PAYWALL_VIEW = "paywall_view"
        const val BEGIN_CHECKOUT = "begin_checkout"
        const val PURCHASE = "purchase"
        const val START_TRIAL = "start_trial"
        const val SIGN_UP = "sign_up"
    }
}
