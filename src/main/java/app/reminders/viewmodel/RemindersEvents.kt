/*
 * Builds the reminder screen's analytics payloads: each subclass fixes its action string, the
 * caller passes the current switch state when it creates an instance, and the shared getters turn
 * both into the event.
 */
package app.reminders.viewmodel

import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource
import android.os.Bundle

/**
 * The workout reminders screen's analytics events (WorkoutRemindersViewModel.dispatchAction): each logs its action,
 * the screen's location and whether reminders are on.
 */
abstract class RemindersEvent(private val action: String, private val remindersEnabled: Boolean) : EventSource {

    override val event: AnalyticManager.Event get() = AnalyticManager.Event.Log("user_action")

    /**
     * Starts from a new Bundle rather than EventSource's default, so the payload holds just these
     * three keys; for example, RemindersStateChangedEvent(true) sends tap-reminders_switch,
     * workout_reminders and reminders_enabled true.
     */
    override val bundle: Bundle
        get() = Bundle().apply {
            putString("action", action)
            putString("location", "workout_reminders")
            putBoolean("reminders_enabled", remindersEnabled)
        }
}

/** The settings screen shown. */
class BaseTabsFragment(remindersEnabled: Boolean) : RemindersEvent("show-reminders_settings", remindersEnabled)

/** The hour screen shown. */
class AnalyticsTracker(remindersEnabled: Boolean) : RemindersEvent("show-reminders_hour", remindersEnabled)

/** Reminders switched on or off. */
class RemindersStateChangedEvent(remindersEnabled: Boolean) : RemindersEvent("tap-reminders_switch", remindersEnabled)

/** A day's hour tapped. */
class DefaultPlanItems(remindersEnabled: Boolean) : RemindersEvent("tap-reminders_hour", remindersEnabled)
