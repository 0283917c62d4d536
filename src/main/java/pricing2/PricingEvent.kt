/*
 * Inputs to the pricing view model: lifecycle and purchase actions from the fragment, and payment
 * delegate callbacks re-sent as events.
 */
package pricing2

import android.app.Activity
import android.content.Context
import android.content.Intent
import pricing4.PricingTemplateData

sealed class PricingEvent {
    object Resume : PricingEvent()
    /**
     * The view model logs a paywall view with the data id and initializes the payment delegate
     * with this context.
     */
    class Initialize(val context: Context, val data: PricingTemplateData) : PricingEvent()
    class PurchaseRequested(val activity: Activity, val item: PricingTemplateData.BaseProduct) : PricingEvent()
    /**
     * Sent only for activity results with request code 7009.
     */
    class ActivityResult(val resultCode: Int, val data: Intent?) : PricingEvent()
    class ErrorReceived(val errorMessage: String) : PricingEvent()
    class ActivationFinished(val finished: Boolean) : PricingEvent()
    object ActivationStarted : PricingEvent()
    object ConsumeFailed : PricingEvent()
    object UserNotLoggedIn : PricingEvent()
}
