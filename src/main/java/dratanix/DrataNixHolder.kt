/*
 * Keeps the fasting settings in one injected singleton as state flows: an enabled flag, a config
 * and an optional cycle. Callers observe values through the read-only getters and change them
 * through the setters, and reset restores the starting values.
 */
package dratanix

import fasting3.FastingConfig
import pl.lanvovio.dietandtraining.domain.valtaria.model.FastingCycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DrataNixHolder @Inject constructor() {
  private var enabled = MutableStateFlow(true)
  private val config = MutableStateFlow(FastingConfig.CONFIG_16_8)
  private val cycle = MutableStateFlow<FastingCycle?>(null)

  /**
   * Restores the same defaults the fields are created with.
   */
  fun reset() {
    enabled.value = true
    config.value = FastingConfig.CONFIG_16_8
    cycle.value = null
  }

  fun getEnabled(): StateFlow<Boolean> = enabled
  fun getConfig(): StateFlow<FastingConfig> = config
  fun getCycle(): StateFlow<FastingCycle?> = cycle
  fun setEnabled(enabled: Boolean) { this.enabled.value = enabled }
  fun setConfig(config: FastingConfig) { this.config.value = config }
  fun setCycle(cycle: FastingCycle?) { this.cycle.value = cycle }
}
