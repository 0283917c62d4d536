/*
 * Starts a new fasting cycle whose fasting phase begins where the given previous cycle's eating
 * window ended, or at the current time when there is none. run hands off to start, which works out
 * the begin date, stores the cycle and then reports it to the cycle listener together with the
 * repository's current autostart value.
 */
package fasting2

import app.evnotix.Action
import device2.DeviceIdProvider
import repository.FastingRepository
import fasting3.FastingConfig
import fasting4.FastingCycleListener
import java.util.Calendar
import java.util.Date
import pl.lanvovio.dietandtraining.domain.valtaria.model.FastingCycle
import javax.inject.Inject

class StartFastingCycle @Inject constructor(
    deviceIdProvider: DeviceIdProvider,
    private val repository: FastingRepository,
    private val notificationScheduler: FastingCycleListener
) : Action<StartFastingCycle.StartParams, Unit>() {
    class StartParams(
        val config: FastingConfig,
        val cycle: FastingCycle?,
        val cancelPrevious: Boolean
    )

    private val deviceId by lazy { deviceIdProvider.getAndroidId() }

    public override fun run(params: StartParams) {
        start(params)
    }

    /**
     * Adds the previous cycle's eatingSeconds to its eatingBeginDate. For example, a begin time of
     * 12:00 plus 28800 seconds gives 20:00.
     */
    private fun getEatingEndDate(prev: FastingCycle?): Date {
        val eatingEndDate: Date? = if (prev != null) {
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = prev.eatingBeginDate
            calendar.add(Calendar.SECOND, prev.config.eatingSeconds)
            calendar.time
        } else null
        return eatingEndDate ?: Date()
    }

    private fun scheduleAlarmWorkers(prevCycle: FastingCycle, scheduleOnly: Boolean) {
        // When scheduleOnly is true, the listener is cleared before the new cycle is reported.
        if (scheduleOnly) {
            notificationScheduler.onCycleCleared()
        }
        notificationScheduler.onCycleChanged(prevCycle, repository.autostartFlow.value)
    }

    fun start(params: StartParams) {
        val config: FastingConfig = params.config
        // autostarted is true whenever a previous cycle was passed in.
        val prev = params.cycle != null
        val prevEatingEndDate = getEatingEndDate(params.cycle)
        val cycle = FastingCycle(
            config = config,
            deviceId = deviceId,
            autostarted = prev,
            fastingBeginDate = prevEatingEndDate
        )
        // The cycle is stored before the listener is told about it. This call passes false as the
        // second argument, while stopping passes true.
        repository.updateCycle(cycle, false)
        scheduleAlarmWorkers(cycle, params.cancelPrevious)
    }
}
