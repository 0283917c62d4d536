/*
 * Calls the instructions screen takes.
 */
package breath

import app.mvp.base.PageView

/** What BreathInstructionsPresenter calls on BreathInstructionsFragment. */
interface BreathInstructionsView : PageView {
    fun onCloseClicked()
    /**
     * The first paragraph and the third header are optional (nullable).
     */
    fun showInstructions(resP1: Int?, resP2: Int, resP3Header: Int?, resP3Body: Int)
}
