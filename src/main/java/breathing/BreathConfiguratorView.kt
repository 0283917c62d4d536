/*
 * Calls the breath configurator screen takes.
 */
package breathing

import app.mvp.base.PageView
import breath2.BreathFlowCycle
import breath2.SequenceType

/** What BreathConfiguratorPresenter calls on BreathConfiguratorFragment. */
interface BreathConfiguratorView : PageView {
    /**
     * Picking a variant and confirming it are two separate steps.
     */
    fun onVariantSelected(variant: BreathFlowCycle)
    fun setIndicatorImage(res: Int)
    fun setTitle(res: Int)
    fun showBreathing()
    fun onVariantConfirmed(variant: BreathFlowCycle)
    /**
     * The type goes with the list.
     */
    fun showVariants(variants: List<BreathFlowCycle>, type: SequenceType)
    fun onClose()
}
