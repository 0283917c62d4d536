/*
 * notifyVariantChosen passes on the chosen cycle, and showMessage takes an int.
 */
package app.breath2

import app.mvp.base.PageView
import breath2.BreathFlowCycle

/** What BreathIntroPresenter calls on BreathIntroFragment. */
interface BreathIntroView : PageView {
    fun notifyVariantChosen(variant: BreathFlowCycle)
    fun showMessage(res: Int)
}
