package app.analytics

import analytics.event.AnalyticEvent
import app.analytics.events.BeginCheckoutEvent
import app.analytics.events.RegistrationCompletedEvent
import app.analytics.events.StartTrialEvent

class EventNameMapper {
	@Suppress("USELESS_IS_CHECK")
	fun nameOf(event: AnalyticEvent): String? = when(event) {
		is BeginCheckoutEvent -> "fb_mobile_initiated_checkout"
		is RegistrationCompletedEvent -> "fb_mobile_complete_registration"
        is StartTrialEvent -> "StartTrial"
		else -> null
	}
}
