/*
 * Builds the "user_action" sign-up tap analytics event, with a new Bundle on each read carrying
 * action, location and the AuthMethod value.
 */
package app.onboarding2

import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource
import android.os.Bundle

class RegistrationEvent(private val method: AuthMethod) : EventSource {
    override val event: AnalyticManager.Event get() = AnalyticManager.Event.Log("user_action")

    override val bundle: Bundle
        get() = Bundle().apply {
            putString("action", "tap-sign_up")
            putString("location", "Register")
            putString("registration_method", method.value)
        }
}
