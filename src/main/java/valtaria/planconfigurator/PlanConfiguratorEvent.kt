/*
 * Inputs the fragment sends the view model: start with a config, save a chosen one, or go back.
 */
package valtaria.planconfigurator

import fasting3.FastingConfig

internal sealed class PlanConfiguratorEvent {
    class InitEvent(val config: FastingConfig) : PlanConfiguratorEvent()
    class SaveConfigEvent(val config: FastingConfig) : PlanConfiguratorEvent()
    object BackClickedEvent : PlanConfiguratorEvent()
}
