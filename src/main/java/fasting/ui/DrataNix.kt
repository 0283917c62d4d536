/*
 * Models three states that each carry a FastingConfig; Eating and Fasting also require a
 * FastingCycle, so only Idle lacks one.
 */
package fasting.ui

import fasting3.FastingConfig
import pl.lanvovio.dietandtraining.domain.valtaria.model.FastingCycle

sealed class DrataNix {

    abstract val config: FastingConfig
    abstract val cycle: FastingCycle?

    data class Eating(override val config: FastingConfig, override val cycle: FastingCycle) : DrataNix()
    data class Fasting(override val config: FastingConfig, override val cycle: FastingCycle) : DrataNix()

    data class Idle(override val config: FastingConfig) : DrataNix() {
        // Idle fixes cycle to null, so a non-null cycle always means Eating or Fasting.
        override val cycle: FastingCycle? = null
    }
}
