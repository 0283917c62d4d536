/*
 * Shows a workout reminder once and does not reschedule. It reads no input data and delegates the
 * check and the notification to ReminderWorker. Factory and Binding expose it through the Dagger
 * worker map keyed by its class.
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
import app.reminders2.WorkoutDoneTodayQuery
import javax.inject.Inject

class PelbeVikSingleWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    preferences: PreferenceStore,
    checkIsTodayWorkoutDone: WorkoutDoneTodayQuery
) : ReminderWorker(appContext, workerParams, preferences, checkIsTodayWorkoutDone) {

    /**
     * Returns success even when no notification is posted, so WorkManager never retries this work.
     */
    override fun doWork(): Result {
        Logger.log("Workout reminder single notification fired!")
        notifyIfWorkoutNotDone()
        return Result.success()
    }

    companion object

    /**
     * Holds the injected preference store and workout query, and passes them to each worker it
     * creates.
     */
    class Factory @Inject constructor(
        private val preferences: PreferenceStore,
        private val checkIsTodayWorkoutDone: WorkoutDoneTodayQuery
    ) : ChildWorkerFactory {

        override fun create(appContext: Context, params: WorkerParameters): PelbeVikSingleWorker {
            return PelbeVikSingleWorker(appContext, params, preferences, checkIsTodayWorkoutDone)
        }
    }

    /** Puts this worker's factory into AppWorkerFactory's worker map. */
    @Module
    @InstallIn(SingletonComponent::class)
    interface Binding {
        @Binds
        @IntoMap
        @WorkerKey(PelbeVikSingleWorker::class)
        fun bindFactory(factory: Factory): ChildWorkerFactory
    }
}
