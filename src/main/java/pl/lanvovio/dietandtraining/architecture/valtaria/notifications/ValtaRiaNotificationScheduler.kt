/*
 * Turns fasting-cycle changes into delayed WorkManager jobs that later post fasting notifications.
 * onCycleChanged branches on phase, each branch calls enqueueNotification once per notification
 * type, and that asks calculateDelay for a delay from the cycle's dates before enqueueing a
 * one-time request for ValtaRiaNotificationWorker. Every request carries one shared tag plus its
 * type name, so onCycleCleared can cancel all pending jobs in one call.
 */
package pl.lanvovio.dietandtraining.architecture.valtaria.notifications

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import fasting3.FastingConfig
import fasting3.FastingNotification
import fasting3.FastingPhase
import fasting4.FastingCycleListener
import pl.lanvovio.dietandtraining.domain.valtaria.model.FastingCycle
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

class ValtaRiaNotificationScheduler @Inject constructor(@ApplicationContext context: Context) : FastingCycleListener {

    /**
     * Resolved on first use, so WorkManager is only fetched once a cycle event arrives.
     */
    private val workManager: WorkManager by lazy { WorkManager.getInstance(context) }

    override fun onCycleChanged(cycle: FastingCycle, autoStarted: Boolean) {
        // Phases other than eating and fasting schedule nothing.
        when (cycle.phase) {
            FastingPhase.EATING -> scheduleCycle(cycle, autoStarted)
            FastingPhase.FASTING -> scheduleFastingNotifications(cycle)
            else -> {}
        }
    }

    override fun onCycleCleared() {
        workManager.cancelAllWorkByTag(Companion.TAG_INTERMITTENT_FASTING_WORK)
    }

    /**
     * When the cycle was started automatically, an autostart notice is set for the end of eating
     * and the fast that follows is planned at once; otherwise only the end-of-eating notice is
     * queued.
     */
    private fun scheduleCycle(cycle: FastingCycle, autoStarted: Boolean) {
        if (autoStarted) {
            enqueueNotification(
                cycle,
                FastingNotification.CYCLE_AUTOSTARTED
            )
            scheduleFastingNotifications(
                createCycleAfterEating(cycle)
            )
        } else {
            enqueueNotification(cycle, FastingNotification.END_OF_CYCLE)
        }
    }

    /**
     * Builds the fast that follows this eating window with the same config: eatingBeginDate 12:00
     * and eatingSeconds 28800 give a fastingBeginDate of 20:00.
     */
    private fun createCycleAfterEating(cycle: FastingCycle): FastingCycle {
        val cal = Calendar.getInstance()
        cal.time = cycle.eatingBeginDate
        cal.add(Calendar.SECOND, cycle.config.eatingSeconds)
        return FastingCycle(
            cycle.config,
            "",
            fastingBeginDate = cal.time
        )
    }

    private fun scheduleFastingNotifications(cycle: FastingCycle) {
        enqueueNotification(
            cycle,
            FastingNotification.HOUR_TO_COMPLETE_FASTING
        )
        enqueueNotification(
            cycle,
            FastingNotification.FASTING_COMPLETED
        )
        enqueueNotification(cycle, FastingNotification.FASTING_STOPPED)
    }

    /**
     * A negative delay means the moment has passed, so nothing is enqueued; the shared tag is what
     * onCycleCleared cancels by.
     */
    private fun enqueueNotification(cycle: FastingCycle, type: FastingNotification) {
        val delayMillis: Long = calculateDelay(cycle, type)
        if (delayMillis < 0) {
            return
        }
        val builder: OneTimeWorkRequest.Builder = ValtaRiaNotificationWorker.Companion.createWorkRequest(type)
        builder.setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
        builder.addTag(Companion.TAG_INTERMITTENT_FASTING_WORK)
        builder.addTag(type.name)
        workManager.enqueue(builder.build())
    }

    /**
     * Returns milliseconds from now to the notification moment. Example: fastingBeginDate 20:00
     * and fastingSeconds 57600 put FASTING_COMPLETED at 12:00 next day and
     * HOUR_TO_COMPLETE_FASTING at 11:00; at 11:30 the first gives a 30-minute delay and the second
     * a negative one.
     */
    private fun calculateDelay(cycle: FastingCycle, type: FastingNotification): Long {
        val calendar: Calendar = Calendar.getInstance()
        when (type) {
            FastingNotification.END_OF_CYCLE, FastingNotification.CYCLE_AUTOSTARTED -> {
                calendar.time = cycle.eatingBeginDate
                calendar.add(Calendar.SECOND, cycle.config.eatingSeconds)
            }

            FastingNotification.HOUR_TO_COMPLETE_FASTING -> {
                calendar.time = cycle.fastingBeginDate
                calendar.add(Calendar.SECOND, cycle.config.fastingSeconds)
                calendar.add(Calendar.HOUR_OF_DAY, -1)
            }

            FastingNotification.FASTING_COMPLETED -> {
                calendar.time = cycle.fastingBeginDate
                calendar.add(Calendar.SECOND, cycle.config.fastingSeconds)
            }

            FastingNotification.FASTING_STOPPED -> {
                calendar.time = cycle.fastingBeginDate
                // The stop notice uses the config's default maximum fasting length, not the
                // cycle's own fastingSeconds.
                calendar.add(Calendar.SECOND, FastingConfig.DEFAULT_MAX_FASTING_SECONDS)
            }

            else -> {}
        }
        val notificationTimeInMillis = calendar.time.time
        val currentTimeInMillis = Date().time
        return notificationTimeInMillis - currentTimeInMillis
    }

    companion object {
        private const val TAG_INTERMITTENT_FASTING_WORK = "TAG_INTERMITTENT_FASTING_WORK"
    }

    /** The fasting use cases' FastingCycleListener. */
    @Module
    @InstallIn(SingletonComponent::class)
    interface Binding {
        /**
         * Lets anything injected with a FastingCycleListener receive this scheduler.
         */
        @Binds
        fun bindFastingCycleListener(scheduler: ValtaRiaNotificationScheduler): FastingCycleListener
    }
}
