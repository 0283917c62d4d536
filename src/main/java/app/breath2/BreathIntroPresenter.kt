/*
 * Drives the breathing intro. start stores the sequence type and variant, checks that the type's
 * settings have an intro, and posts a main-thread runnable that shows the intro message half a
 * second later. When the fragment reports that its animation has finished, onIntroComplete hands
 * the stored variant back to the view. start must run before the other calls, because both fields
 * are lateinit.
 */
package app.breath2

import android.os.Handler
import android.os.Looper
import breath2.BreathFlowCycle
import breath2.SequenceType
import app.mvp.base.BasePresenter
import javax.inject.Inject

class BreathIntroPresenter @Inject constructor() : BasePresenter<BreathIntroView>() {

    private val handler = Handler(Looper.getMainLooper())
    private lateinit var type: SequenceType
    private lateinit var variant: BreathFlowCycle
    private fun renderMessage(res: Int) {
        view?.showMessage(res)
    }

    private val startRunnable = Runnable { loadMessage(this) }
    fun onIntroComplete() {
        view?.notifyVariantChosen(variant)
    }

    fun start(type: SequenceType, variant: BreathFlowCycle) {
        this.variant = variant
        this.type = type
        startIntro()
    }

    private fun startIntro() {
        // A type without an intro is not skipped; the exception propagates out of start, and so
        // out of the fragment's onViewCreated.
        if (type.settings.hasIntro()) {
            scheduleStart()
        } else {
            throw UnsupportedOperationException(
                type.name + " has no intro")
        }
    }

    private fun scheduleStart() {
        // The message shows after 500 ms; renderMessage goes through the nullable view, so if no
        // view is attached when it fires, nothing is shown.
        handler.postDelayed(startRunnable, 500)
    }

    companion object {
        private fun loadMessage(presenter: BreathIntroPresenter) {
            // The !! throws if the settings report an intro but give no message id.
            presenter.renderMessage(presenter.type.settings.introMessage()!!)
        }
    }
}
