/*
 * Maps analytics events to outgoing event names: checkout start and registration completion get
 * "fb_mobile_" names, trial start gets "StartTrial", and every other event gets null.
 */
package app.analytics

import analytics.event.AnalyticEvent
import analytics.event.CheckoutInit as BeginCheckoutEvent
import analytics.event.CompleteRegistration as RegistrationCompletedEvent
import analytics.event.StartTrial as StartTrialEvent
import javax.inject.Inject

class EventNameMapper @Inject constructor() {
	@Suppress("USELESS_IS_CHECK")
	fun nameOf(event: AnalyticEvent): String? = when(event) {
		is BeginCheckoutEvent -> "fb_mobile_initiated_checkout"
		is RegistrationCompletedEvent -> "fb_mobile_complete_registration"
        is StartTrialEvent -> "StartTrial"
		else -> null
	}
}
