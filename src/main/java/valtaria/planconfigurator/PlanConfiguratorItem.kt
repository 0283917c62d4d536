/*
 * One plan row, pairing a fasting config with the Int display values used for binding.
 */
package valtaria.planconfigurator

import fasting3.FastingConfig

class PlanConfiguratorItem(
    val config: FastingConfig,
    val titleRes: Int,
    val subtitleRes: Int,
    val iconRes: Int,
    val colorRes: Int,
    val dateRes: Int
)
