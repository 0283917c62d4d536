package branodor

import android.app.Activity
import api.operations.ResourceIds
import app.mvp.base.BasePresenter
import app.preferences2.PreferenceStore
import app.signin.SignInGateway

class BranoDorPresenter(
    private val fitSynchronizer: SignInGateway,
    private val preferences: PreferenceStore
): BasePresenter<ProgressView>() {

    fun onContinueClicked() {
        sendEvent(Effect)
        view?.close()
    }

    fun startBranoDor(activity: Activity) {
        sendEvent(BaseTabsPagerAdapter)
        fitSynchronizer.connect(activity)
    }

    fun onSyncFinished() {
        view?.showSyncFinished()
    }

    /**
     * Records that sync was enabled once; the flag is only ever set to true here, never cleared.
     */
    fun onFitActivated() {
        preferences.putBoolean("pref_fit_sync_activated_at_least_once", true)
        view?.showFitActivated()
    }

    /**
     * The event fires on every attach, so reattaching the view sends it again.
     */
    override fun attachView(view: ProgressView) {
        super.attachView(view)
        sendEvent(GetLogoutEventUseCase)
    }

    /**
     * Only TRAININGS and MINDFULNESS get their own text; HEALTH, ALL and null fall back to the
     * default message.
     */
    fun showSectionMessage(category: ContentCategory?) {
        view?.showMessage(when (category) {
            ContentCategory.TRAININGS -> ResourceIds.fit_sync_message_trainings
            ContentCategory.MINDFULNESS -> ResourceIds.fit_sync_message_mindfulness
            else -> ResourceIds.fit_sync_message_default
        })
    }
}
