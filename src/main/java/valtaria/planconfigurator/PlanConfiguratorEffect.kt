/*
 * Commands the view model sends the fragment: render the plan list with its selection, mark a new
 * selection, or close.
 */
package valtaria.planconfigurator

import fasting3.FastingConfig

internal sealed class PlanConfiguratorEffect {
    class ShowItemsEffect(
        val items: List<PlanConfiguratorItem>,
        val selectedConfig: FastingConfig
    ) : PlanConfiguratorEffect()

    class ShowConfigEffect(val config: FastingConfig) : PlanConfiguratorEffect()
    object CloseEffect : PlanConfiguratorEffect()
}
