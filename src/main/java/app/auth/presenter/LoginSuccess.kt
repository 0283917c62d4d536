/*
 * Each read builds a new Log event around FirebaseAnalytics.Event.LOGIN; the object keeps no
 * state, so every caller can share it.
 */
package app.auth.presenter

import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource
import com.google.firebase.analytics.FirebaseAnalytics

/** A finished login, logged by LoginPresenter once the user is loaded: Firebase's standard "login" event. */
object LoginSuccess : EventSource {
    override val event: AnalyticManager.Event get() = AnalyticManager.Event.Log(FirebaseAnalytics.Event.LOGIN)
}
