/*
 * The getter builds a fresh FirebaseScreen event named "Login" on every read, and the object
 * itself holds no state.
 */
package app.auth.presenter

import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource

/** The login screen, logged when a view attaches to LoginPresenter (as RegisterScreen is for registration). */
object LoginScreen : EventSource {
    override val event: AnalyticManager.Event get() = AnalyticManager.Event.FirebaseScreen("Login")
}
