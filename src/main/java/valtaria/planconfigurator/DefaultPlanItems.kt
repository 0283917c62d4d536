/*
 * Builds the plan configurator rows by mapping every FastingConfig to its title, subtitle, icon,
 * color and date resources.
 */
package valtaria.planconfigurator

import fasting3.FastingConfig
import pl.lanvovio.dietandtraining.valtaria.R

/**
 * The plan configurator's rows: one per fasting config, in the configs' order.
 */
internal object DefaultPlanItems {

    /**
     * values() keeps the enum's declaration order. The when is exhaustive with no else, so a new
     * FastingConfig does not compile until it gets a row here.
     */
    fun createItems(): List<PlanConfiguratorItem> = FastingConfig.values().map { config ->
        when (config) {
            // The arguments are, in order: config, title, subtitle, icon, color, date.
            FastingConfig.CONFIG_14_10 -> PlanConfiguratorItem(config, R.string.fasting_plan_14_10_title,
                R.string.fasting_plan_14_10_subtitle, R.drawable.ic_fasting_plan_14_10, R.color.fasting_plan_14_10_color,
                R.string.fasting_plan_14_10_date)
            FastingConfig.CONFIG_16_8 -> PlanConfiguratorItem(config, R.string.fasting_plan_16_8_title,
                R.string.fasting_plan_16_8_subtitle, R.drawable.ic_fasting_plan_16_8, R.color.fasting_plan_16_8_color,
                R.string.fasting_plan_16_8_date)
            FastingConfig.CONFIG_18_6 -> PlanConfiguratorItem(config, R.string.fasting_plan_18_6_title,
                R.string.fasting_plan_18_6_subtitle, R.drawable.ic_fasting_plan_18_6, R.color.fasting_plan_18_6_color,
                R.string.fasting_plan_18_6_date)
        }
    }
}
