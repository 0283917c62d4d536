/*
 * Three StateFlows hand over current values at once: the cycle (which may be null), the autostart
 * flag and the fasting config. refreshCycle and fetchIntroHtml suspend, while the other getters
 * and setters do not.
 */
package repository

import fasting.model.FastingIntroData
import fasting3.FastingConfig
import fasting3.FastingNotification
import fasting3.FastingNotificationState
import kotlinx.coroutines.flow.StateFlow
import pl.lanvovio.dietandtraining.domain.valtaria.model.FastingCycle

/**
 * The fasting data the use cases and workers read and write; app.fasting.ValtaRiaRepository
 * implements it.
 */
interface FastingRepository {
    val cycleFlow: StateFlow<FastingCycle?>
    val autostartFlow: StateFlow<Boolean>
    val settingsFlow: StateFlow<FastingConfig>

    fun isAutostartEnabled(): Boolean
    fun isEnabled(): Boolean
    fun setNotificationsEnabled(enabled: Boolean)
    fun setAutostart(enabled: Boolean)
    fun setFastingProtocol(config: FastingConfig)
    fun updateCycle(cycle: FastingCycle, remove: Boolean)
    suspend fun refreshCycle()
    suspend fun fetchIntroHtml(): FastingIntroData
    /**
     * Each notification kind has a state that is read here and written back whole through
     * setNotification.
     */
    fun getNotificationStatus(notification: FastingNotification): FastingNotificationState
    fun setNotification(state: FastingNotificationState)
    fun clear()
    fun cancel()
}
