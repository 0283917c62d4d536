/*
 * A contract only: the presenter drives the screen through these six calls, passing a SequenceType
 * to each and also a BreathFlowCycle for the start and end labels.
 */
package app.breath

import app.mvp.base.PageView
import breath2.BreathFlowCycle
import breath2.SequenceType

/** What BreathPresenter calls on the breath screen (BreathActivity). */
interface BreathView : PageView {
    fun setBreathingActive(showOverlay: Boolean)
    fun setLabelColor(res: Int)
    fun showType(type: SequenceType)
    fun showSession(type: SequenceType)
    fun setStartLabels(type: SequenceType, variant: BreathFlowCycle)
    fun setEndLabels(type: SequenceType, variant: BreathFlowCycle)
}
