/*
 * Drives a fitness-sync screen: it logs an analytics event when a view attaches, when sign-in
 * starts and when the user continues, asks the sign-in gateway to sign in from the given activity,
 * and tells the view which step to show. Every view call is skipped while no view is attached.
 */
package branodor

import android.app.Activity
import api.operations.ResourceIds
import app.mvp.base.BasePresenter
import app.mvp.base.PageView
import app.preferences2.PreferenceStore
import app.signin.SignInGateway
import javax.inject.Inject

class BranoDorPresenter @Inject constructor(
    private val fitSynchronizer: SignInGateway,
    private val preferences: PreferenceStore
): BasePresenter<SynchronizationContract>() {

    fun onContinueClicked() {
        logEvent(HealthCompletedEvent.INSTANCE)
        view?.close()
    }

    fun startBranoDor(activity: Activity) {
        logEvent(HealthPermissionEvent.INSTANCE)
        fitSynchronizer.ensureSignedIn(activity)
    }

    fun onSyncFinished() {
        view?.showSuccess()
    }

    fun onFitActivated() {
        preferences.putBoolean("pref_fit_sync_activated_at_least_once", true)
        view?.showSyncProgress()
    }

    override fun attachView(view: PageView) {
        super.attachView(view)
        logEvent(ConnectHealthEvent.INSTANCE)
    }

    /**
     * A null category, HEALTH or ALL falls through to the default message.
     */
    fun showSectionMessage(category: ContentCategory?) {
        view?.showSyncStep(when (category) {
            ContentCategory.TRAININGS -> ResourceIds.fit_sync_message_trainings
            ContentCategory.MINDFULNESS -> ResourceIds.fit_sync_message_mindfulness
            else -> ResourceIds.fit_sync_message_default
        })
    }
}
