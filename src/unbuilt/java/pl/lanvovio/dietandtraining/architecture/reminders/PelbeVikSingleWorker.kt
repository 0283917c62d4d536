package pl.lanvovio.dietandtraining.architecture.reminders

import logging.Logger
import android.content.Context
import androidx.work.WorkerParameters
import app.preferences2.PreferenceStore
import app.reminders2.WorkoutDoneTodayQuery

class PelbeVikSingleWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    preferences: PreferenceStore,
    checkIsTodayWorkoutDone: WorkoutDoneTodayQuery
) : ReminderWorker(appContext, workerParams, preferences, checkIsTodayWorkoutDone) {

    /**
     * One-shot: never reschedules, and reports success even when no notification was shown.
     */
    override fun doWork(): Result {
        Logger.log("Workout reminder single notification fired!")
        notifyIfWorkoutNotDone()
        return Result.success()
    }

    companion object
}
