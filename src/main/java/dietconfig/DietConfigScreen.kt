/*
 * Opens the fasting plan configurator on a given fasting config by delegating to
 * PlanConfiguratorFragment.newInstance.
 */
package dietconfig

import fasting3.FastingConfig
import valtaria.planconfigurator.PlanConfiguratorFragment

/** The fasting plan configurator, opened on [config]. */
object DietConfigScreen {
    fun create(config: FastingConfig) = PlanConfiguratorFragment.newInstance(config)
}
