/*
 * Inputs to the subscription view model: user taps, and results its own background loads send
 * back.
 */
package accesssettings

import activeservices.ActiveServices

sealed class Event {
    object Load : Event()
    data class UpdateActiveServices(val services: Result<ActiveServices>): Event()
    object Retry : Event()
    data class OnManageSubscriptionClicked(val id: Int) : Event()
    data class GotManageSubscriptionUrl(val url: Result<String>) : Event()
}
