/*
 * Turns a SequenceType's settings into four string resource ids for the view and logs the
 * instructions analytics event on each load. Close requests are only sent back to the view.
 */
package breath

import analytics.mindfulness.ExerciseEvents
import breath2.SequenceType
import javax.inject.Inject
import app.mvp.base.BasePresenter

class BreathInstructionsPresenter @Inject constructor() : BasePresenter<BreathInstructionsView>() {

    fun onCloseRequested() {
        view?.onCloseClicked()
    }

    fun loadInstructions(type: SequenceType) {
        val preset = type.settings
        view?.showInstructions(
            preset.titleRes,
            preset.subtitleRes(),
            preset.headerRes(),
            preset.bodyRes()
        )
        // The event is logged even when no view is attached, because the view calls above are
        // null-safe.
        loadContent()
    }

    private fun loadContent() {
        logEvent(ExerciseEvents.BreatheInstructionsEvent)
    }
}
