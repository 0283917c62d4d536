/*
 * Base Worker that posts the workout reminder notification unless today's workout is already done.
 * Subclasses call notifyIfWorkoutNotDone from doWork.
 */
package pl.lanvovio.dietandtraining.architecture.reminders

import android.app.PendingIntent
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.notification.NotificationHelper
import app.preferences2.PreferenceStore
import resources.R
import app.reminders2.WorkoutDoneTodayQuery
import java.time.LocalDate
import pl.lanvovio.dietandtraining.ui.navigation.NavigationBaseActivity
import pl.lanvovio.dietandtraining.ui.navigation.TrainingScreen

abstract class ReminderWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
    private val preferences: PreferenceStore,
    private val checkIsTodayWorkoutDone: WorkoutDoneTodayQuery
) : Worker(appContext, workerParams) {

    private fun showReminderNotification() {
        val defaultTitle = appContext.getString(R.string.notification_workout_reminder_title)
        val defaultMessage = appContext.getString(R.string.notification_workout_reminder_message)
        // Titles and messages saved by the user override the string-resource defaults.
        val title = preferences.getString("pref_workout_reminder_title", defaultTitle)!!
        val message = preferences.getString(
            "pref_workout_reminder_message",
            defaultMessage
        )!!
        val intent = NavigationBaseActivity.createScreenIntent(
            appContext,
            TrainingScreen.WorkoutDay(LocalDate.now())
        )
        // With request code 0 and FLAG_UPDATE_CURRENT, each run reuses one PendingIntent, whose
        // extras are replaced so that a tap opens the current day's workout.
        val workoutPendingIntent = PendingIntent.getActivity(
            appContext,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // A fixed notification id of 1005 makes a new reminder replace any earlier one instead of
        // stacking.
        NotificationHelper.postNotification(
            context = appContext,
            title = title,
            body = message,
            channel = NotificationHelper.getDefaultChannelId(),
            id = 1005,
            pendingIntent = workoutPendingIntent
        )
    }

    protected fun notifyIfWorkoutNotDone() {
        // The query takes Unit as its only argument; a true result suppresses the notification.
        if (checkIsTodayWorkoutDone(Unit).not()) {
            showReminderNotification()
        }
    }
}
