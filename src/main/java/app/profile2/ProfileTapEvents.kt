/*
 * Defines the profile's analytics events as singletons that differ only in their action string;
 * the base class supplies the shared event name and bundle keys.
 */
package app.profile2

import analytics.purchase.AnalyticManager.Event
import analytics.purchase.EventSource
import android.os.Bundle

/**
 * The profile screen's analytics events (app.profile2.ProfilePresenter, app.profile.TrackerPresenter): each logs
 * its action on the profile as a user action, like FeedTapEvent and BranoDorToggleEvent.
 */
abstract class ProfileTapEvent(private val action: String) : EventSource {
    /**
     * Every tap shares the user_action log name, so the action key in the bundle is what tells
     * them apart.
     */
    override val event: Event get() = Event.Log("user_action")

    /**
     * Starts from EventSource's default bundle and adds action and location, so every event here
     * reports location Profile.
     */
    override val bundle: Bundle
        get() = super.bundle.apply {
            putString("action", action)
            putString("location", "Profile")
        }

    /** A bundle of this event's own fields, for the caller to add to. */
    fun createBundle(): Bundle = bundle
}

/**
 * For example, AddAmountTapEvent sends user_action with action tap-hydration_add and location
 * Profile.
 */
object AddAmountTapEvent : ProfileTapEvent("tap-hydration_add")
object CoachTapEvent : ProfileTapEvent("tap-coach")
object DateSelectedEvent : ProfileTapEvent("tap-calendar_day")
object EditPurposeTapEvent : ProfileTapEvent("tap-add_weight")
object HistoryTapEvent : ProfileTapEvent("tap-weight_history")
object InfoTapEvent : ProfileTapEvent("tap-info")
object NutritionTapEvent : ProfileTapEvent("tap-nutrition")
object PlanTapEvent : ProfileTapEvent("tap-plan")
object SupportTapEvent : ProfileTapEvent("tap-support")
object ContactEmailEvent : ProfileTapEvent("tap-settings")

/** The privacy policy opened from the profile. */
object DefaultPlanItems : ProfileTapEvent("tap-privacy_policy")

/** The profile shown (loaded again on each resume). */
object ContentCardRefreshEvent : EventSource {
    /**
     * A screen event rather than a tap: it overrides only the event, so its bundle stays
     * EventSource's default.
     */
    override val event: Event get() = Event.FirebaseScreen("Profile")
}
