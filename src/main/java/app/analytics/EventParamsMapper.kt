/*
 * Gives every analytics event a null parameter bundle, since the when holds only its else branch.
 */
package app.analytics

import android.os.Bundle
import analytics.event.AnalyticEvent
import javax.inject.Inject

class EventParamsMapper @Inject constructor() {
	@Suppress("USELESS_IS_CHECK")
	fun paramsOf(@Suppress("UNUSED_PARAMETER") event: AnalyticEvent): Bundle? = when(event) {
		else -> {
			null
		}
	}
}
