/*
 * Runs a workout reminder and then reschedules itself one interval later. doWork reads a weekday
 * name, a start time in milliseconds and an interval name from the work input, and fails at once
 * if any is missing. Otherwise it lets ReminderWorker post the reminder when today's workout isn't
 * done, then passes the shifted date to PelbeVikScheduler.scheduleWeekly. Factory and Binding
 * register the worker in a Dagger map keyed by its class, so it is built with injected
 * dependencies.
 */
package pl.lanvovio.dietandtraining.architecture.reminders

import logging.Logger
import android.content.Context
import androidx.work.WorkerParameters
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import pl.lanvovio.dietandtraining.architecture.billing.ChildWorkerFactory
import pl.lanvovio.dietandtraining.architecture.billing.WorkerKey
import app.preferences2.PreferenceStore
import app.reminder.ReminderInterval
import app.reminder.PelbeVikScheduler
import app.reminders2.WorkoutDoneTodayQuery
import java.time.DayOfWeek
import java.util.Date
import javax.inject.Inject

class PelbeVikAutoRepeatWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    preferences: PreferenceStore,
    checkIsTodayWorkoutDone: WorkoutDoneTodayQuery
) : ReminderWorker(appContext, workerParams, preferences, checkIsTodayWorkoutDone) {

    private fun scheduleNext(week: DayOfWeek, date: Date, interval: ReminderInterval) {
        // Changes the given Date in place; doWork passes a fresh Date built from the input millis,
        // so nothing shared is altered.
        date.time += interval.intervalInMillis()
        PelbeVikScheduler.scheduleWeekly(week, date, interval)
    }

    override fun doWork(): Result {
        val dayOfWeek = inputData.getString(INPUT_DAY_OF_WEEK)
        val millis = inputData.getLong(INPUT_TIME_MILLIS, 0L)
        val interval = inputData.getString(INPUT_INTERVAL)
        // getLong returns the 0L default when the key is absent, so a zero time counts as missing,
        // just like a null weekday or interval.
        return if (dayOfWeek.isNullOrEmpty() || millis == 0L || interval == null) {
            Result.failure()
        } else {
            // The stored name must match a DayOfWeek constant exactly, such as "MONDAY".
            val week = DayOfWeek.valueOf(dayOfWeek)
            Logger.log("Workout reminder auto-repeat notification fired for: $week!")
            // The reminder is checked before the next run is scheduled, and the chain continues
            // whether or not a notification was shown.
            notifyIfWorkoutNotDone()
            scheduleNext(week, Date(millis), ReminderInterval.valueOf(interval))
            Result.success()
        }
    }

    /**
     * The code that enqueues this worker must write its input under these same key strings.
     */
    companion object {
        private const val INPUT_DAY_OF_WEEK = "input_day_of_week"
        private const val INPUT_TIME_MILLIS = "input_time_millis"
        private const val INPUT_INTERVAL = "input_interval"
    }

    class Factory @Inject constructor(
        private val preferences: PreferenceStore,
        private val checkIsTodayWorkoutDone: WorkoutDoneTodayQuery
    ) : ChildWorkerFactory {

        override fun create(appContext: Context, params: WorkerParameters): PelbeVikAutoRepeatWorker {
            return PelbeVikAutoRepeatWorker(appContext, params, preferences, checkIsTodayWorkoutDone)
        }
    }

    /** Puts this worker's factory into AppWorkerFactory's worker map. */
    @Module
    @InstallIn(SingletonComponent::class)
    interface Binding {
        @Binds
        @IntoMap
        @WorkerKey(PelbeVikAutoRepeatWorker::class)
        fun bindFactory(factory: Factory): ChildWorkerFactory
    }
}
