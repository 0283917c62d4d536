/*
 * Translates analytic events into AppsFlyer event name strings through a single type check,
 * returning null for any event type without a counterpart.
 */
package app.appsflyer

import analytics.event.AnalyticEvent
import analytics.event.CheckoutInit as BeginCheckoutEvent
import analytics.event.CompleteRegistration as RegistrationCompletedEvent
import analytics.event.Purchase as PaidPurchaseEvent
import analytics.event.StartTrial as StartTrialEvent
import javax.inject.Inject

class EventNameMapper @Inject constructor() {

    private object AfEventName {
        const val INITIATED_CHECKOUT = "af_initiated_checkout"
        const val COMPLETE_REGISTRATION = "af_complete_registration"
        const val SUBSCRIBE = "af_subscribe"
        const val START_TRIAL = "af_start_trial"
    }

    /**
     * Each matched subtype maps to exactly one constant; a paid purchase is reported under the
     * subscribe name, and an unmatched event yields null rather than a default name.
     */
    fun toEventName(event: AnalyticEvent): String? = when (event) {
        is BeginCheckoutEvent -> AfEventName.INITIATED_CHECKOUT
        is RegistrationCompletedEvent -> AfEventName.COMPLETE_REGISTRATION
        is StartTrialEvent -> AfEventName.START_TRIAL
        is PaidPurchaseEvent -> AfEventName.SUBSCRIBE
        else -> null
    }
}
