package app.analytics

import android.os.Bundle
import app.analytics.events.AnalyticsEvent

class EventParamsMapper {
	@Suppress("USELESS_IS_CHECK")
	fun paramsOf(@Suppress("UNUSED_PARAMETER") event: AnalyticsEvent): Bundle? = when(event) {
		else -> {
			null
		}
	}
}
