/*
 * Lists the five acquisition event classes as KClass values, building a new list on each call, so
 * a caller can test an event's type against them.
 */
package analyticevent

import analytics.event.AnalyticEvent
import analytics.event.CheckoutInit
import analytics.event.CompleteRegistration
import analytics.event.PaywallView
import analytics.event.Purchase
import analytics.event.StartTrial
import kotlin.reflect.KClass

/**
 * The acquisition events (paywall view, checkout, purchase, trial, registration): the ones the collectors' name
 * mappers know, which legacy brands pass on.
 */
object ExcludedEvents {
    fun types(): List<KClass<out AnalyticEvent>> =
        listOf(PaywallView::class, CheckoutInit::class, Purchase::class, StartTrial::class, CompleteRegistration::class)
}
