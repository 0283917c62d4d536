/*
 * Builds analytics events for the fasting feature: each concrete class is one tracked screen view
 * or tap, and its bundle getter puts together the parameters sent with it. Bundles are built by
 * chaining super.bundle.apply down the hierarchy. The root adds the location, grouping classes add
 * shared keys such as fasting status or screen number, and leaf classes add the action and their
 * own values. Classes that mix in LocatedScreen report a screen view named by their location, and
 * most others report a user_action log event. Time-based values are computed from the clock each
 * time bundle is read, not when the object is built.
 */
package fasting.analytics

import android.os.Bundle
import analytics.purchase.AnalyticManager.Event
import analytics.purchase.AnalyticManager.Event.FirebaseScreen
import analytics.purchase.AnalyticManager.Event.Log
import analytics.purchase.EventSource
import fasting.articles.ValtaRiaCounterArticle
import fasting3.FastingConfig
import fasting3.FastingNotification
import fasting3.FastingNotificationState
import fasting3.FastingPhase
import fasting3.Reaction
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import pl.lanvovio.dietandtraining.domain.valtaria.model.FastingCycle

/**
 * Root of the fasting events. Its bundle getter is the first link of every chain, so a key it adds
 * is in every event unless a subclass puts the same key again.
 */
sealed class FastingScreen : EventSource {
  override val bundle: Bundle
    get() = super.bundle.apply {
      // A screen with a null location, such as the cycle-end event, gets no location key at all
      // rather than an empty one.
      location?.let {
        putString(LOCATION, it)
      }
    }

  /**
   * Read only inside the bundle getter, which runs after construction, so subclasses can set it as
   * an ordinary property.
   */
  abstract val location: String?

  sealed interface LocatedScreen : EventSource {
    // Shared with FastingScreen.location, so a class extending both satisfies the two with its
    // single location override. A null location falls back to an empty screen name in the event.
    val location: String?

    override val event: Event
      get() = FirebaseScreen(location ?: "")
  }

  /**
   * A null cycle is reported as ready to fast. Every screen in this group carries the resulting
   * fasting status, computed in the getter below.
   */
  sealed class FastingCycleScreen(private val cycle: FastingCycle?) : FastingScreen() {
    override val location = "Fasting"

    /**
     * Screen view of the fasting tab, with location and fasting status but no action.
     */
    class Tap(cycle: FastingCycle?) : FastingCycleScreen(cycle), LocatedScreen

    /**
     * The plan reported comes from the config passed in, not from the cycle.
     */
    class StartFasting(
      cycle: FastingCycle?,
      private val config: FastingConfig,
    ) : FastingCycleScreen(cycle) {
      override val event: Event
        get() = Log(USER_ACTION)
      override val bundle: Bundle
        get() = super.bundle.apply {
          putString(ACTION, TAP_START_FASTING)
          putInt(FASTING_PLAN, config.rawFastingHours)
        }
    }

    /**
     * Takes a non-null cycle because both the plan and the elapsed time are read from it.
     */
    class EndFasting(
      private val cycle: FastingCycle,
    ) : FastingCycleScreen(cycle) {
      override val event: Event
        get() = Log(USER_ACTION)
      override val bundle: Bundle
        get() = super.bundle.apply {
          putString(ACTION, TAP_END_FASTING)
          putInt(FASTING_PLAN, cycle.config.rawFastingHours)
          putLong(FASTING_TIME, cycle.fastingElapsedSeconds)
        }

      /**
       * Whole seconds since the fast began, truncated by integer division: a fast begun 5,400,500
       * ms ago reports 5400.
       */
      private val FastingCycle.fastingElapsedSeconds
        get() = (System.currentTimeMillis() - fastingBeginDate.time).div(1000L)
    }

    class EndEatingWindow(
      private val cycle: FastingCycle,
    ) : FastingCycleScreen(cycle) {
      override val event: Event
        get() = Log(USER_ACTION)
      override val bundle: Bundle
        get() = super.bundle.apply {
          putString(ACTION, TAP_END_EATING_WINDOW)
          putInt(FASTING_PLAN, cycle.config.rawFastingHours)
          putLong(EATING_WINDOW_TIME, cycle.eatingElapsedSeconds)
        }

      /**
       * Same truncation as fastingElapsedSeconds, measured from eatingBeginDate; a begin date
       * later than now would give a negative value.
       */
      private val FastingCycle.eatingElapsedSeconds
        get() = (System.currentTimeMillis() - eatingBeginDate.time).div(1000L)
    }

    class FastingPlan(cycle: FastingCycle?) : FastingCycleScreen(cycle) {
      override val event: Event
        get() = Log(USER_ACTION)
      override val bundle: Bundle
        get() = super.bundle.apply {
          putString(ACTION, TAP_FASTING_PLAN)
        }
    }

    class Notifications(cycle: FastingCycle?) : FastingCycleScreen(cycle) {
      override val event: Event
        get() = Log(USER_ACTION)
      override val bundle: Bundle
        get() = super.bundle.apply {
          putString(ACTION, TAP_FASTING_NOTIFICATIONS)
        }
    }

    class Autostart(cycle: FastingCycle?) : FastingCycleScreen(cycle) {
      override val event: Event
        get() = Log(USER_ACTION)
      override val bundle: Bundle
        get() = super.bundle.apply {
          putString(ACTION, TAP_FASTING_AUTOSTART)
        }
    }

    class Article(
      cycle: FastingCycle?,
      private val article: ValtaRiaCounterArticle,
    ) : FastingCycleScreen(cycle) {
      override val event: Event
        get() = Log(USER_ACTION)
      override val bundle: Bundle
        get() = super.bundle.apply {
          putString(ACTION, TAP_FASTING_ARTICLE)
          putInt(ARTICLE_ID, article.analyticsId)
        }
    }

    /**
     * Chooses the status from the cycle's phase. The when is an expression and must stay
     * exhaustive, so a new phase value needs a branch here.
     */
    private fun phaseStatus(fastingCycle: FastingCycle?): String = when (fastingCycle?.phase) {
      FastingPhase.EATING -> EATING_WINDOW
      FastingPhase.FASTING -> {
        // Planned end is fastingBeginDate plus config.fastingSeconds. With a 57,600 s plan begun
        // at 20:00, the end is 12:00 the next day: at 11:59 the status is fasting, and at 12:01 it
        // is fastingexceeded.
        val calendar = Calendar.getInstance().apply {
          time = fastingCycle.fastingBeginDate
          add(Calendar.SECOND, fastingCycle.config.fastingSeconds)
        }
        val endFastingTime = calendar.time
        val now = Date()
        // An end exactly equal to now still counts as fasting.
        if (endFastingTime >= now) FASTING else FASTING_EXCEEDED
      }

      null -> READY_TO_FAST
    }

    /**
     * Computed against the current time on every read, so the same object can report fasting and
     * later fastingexceeded.
     */
    override val bundle: Bundle
      get() = super.bundle.apply {
        putString(FASTING_STATUS, phaseStatus(cycle))
      }
  }

  /**
   * Shared by FastingSummary and the cycle-end event so both send the same labels. No reaction
   * yields an empty label, which is still put into the bundle.
   */
  protected fun feedbackLabel(phase: Reaction?): String = when (phase) {
    Reaction.LIKE -> FEEDBACK_GREAT
    Reaction.NEUTRAL -> FEEDBACK_WELL
    Reaction.DISLIKE -> FEEDBACK_POOR
    null -> ""
  }

  /**
   * Every event in this group adds the screen number it came from on top of the location.
   */
  sealed class BeforeFasting(private val screenIndex: Int) : FastingScreen() {
    override val location = "Before_fasting"

    // The screen number is reported counting from 1.
    override val bundle: Bundle
      get() = super.bundle.apply {
        putInt(BEFORE_FASTING_SCREEN, screenIndex + 1)
      }

    class NotificationsOn(screenIndex: Int) : BeforeFasting(screenIndex) {
      override val event: Event
        get() = Log(USER_ACTION)
      override val bundle: Bundle
        get() = super.bundle.apply {
          putString(ACTION, TAP_NOTIFICATIONS_ON)
        }
    }

    class StartFasting(
      screenIndex: Int,
      private val config: FastingConfig,
    ) : BeforeFasting(screenIndex) {
      override val event: Event
        get() = Log(USER_ACTION)
      override val bundle: Bundle
        get() = super.bundle.apply {
          putString(ACTION, TAP_START_FASTING)
          putInt(FASTING_PLAN, config.rawFastingHours)
        }
    }

    class NotificationsSkip(
      screenIndex: Int,
      private val config: FastingConfig,
    ) : BeforeFasting(screenIndex) {
      override val event: Event
        get() = Log(USER_ACTION)
      override val bundle: Bundle
        get() = super.bundle.apply {
          putString(ACTION, TAP_NOTIFICATIONS_SKIP)
          putInt(FASTING_PLAN, config.rawFastingHours)
        }
    }

    /**
     * Screen view only: location and screen number, with no action.
     */
    class BeforeFastingLink(screenIndex: Int) : BeforeFasting(screenIndex), LocatedScreen
  }

  sealed class FastingSummary(reaction: Reaction?) : FastingScreen() {
    override val location = "Fasting_summary"
    /**
     * Fixed once at construction from the reaction argument. The subclasses read it in their
     * bundles instead of keeping the reaction.
     */
    protected val satisfaction: String = feedbackLabel(reaction)

    class StartEatingWindow(
      reaction: Reaction?,
      private val automaticFastingOn: Boolean,
    ) : FastingSummary(reaction) {
      override val event: Event
        get() = Log(USER_ACTION)
      override val bundle: Bundle
        get() = super.bundle.apply {
          putString(ACTION, TAP_START_EATING_WINDOW)
          putString(FASTING_SATISFACTION, satisfaction)
          putBoolean(AUTOMATIC_FASTING_ON, automaticFastingOn)
        }
    }

    class FinishFasting(
      reaction: Reaction?,
      private val automaticFastingOn: Boolean,
    ) : FastingSummary(reaction) {
      override val event: Event
        get() = Log(USER_ACTION)
      override val bundle: Bundle
        get() = super.bundle.apply {
          putString(ACTION, TAP_FINISH_FASTING)
          putString(FASTING_SATISFACTION, satisfaction)
          putBoolean(AUTOMATIC_FASTING_ON, automaticFastingOn)
        }
    }

    /**
     * Screen view only; it passes a null reaction because its bundle never includes satisfaction.
     */
    class FastingSummaryLink : FastingSummary(null), LocatedScreen
  }

  sealed class FastingPlanScreen : FastingScreen() {
    override val location = "Fasting_plan"

    /**
     * Reports the plan from the chosen config as an hour count.
     */
    class ChooseFastingPlan(private val config: FastingConfig) : FastingPlanScreen() {
      override val event: Event
        get() = Log(USER_ACTION)
      override val bundle: Bundle
        get() = super.bundle.apply {
          putString(ACTION, TAP_CHOOSE_FASTING_PLAN)
          putInt(FASTING_PLAN, config.rawFastingHours)
        }
    }

    class ScreenLink : FastingPlanScreen(), LocatedScreen
  }

  sealed class FastingNotificationsScreen : FastingScreen() {
    override val location = "Fasting_notifications"

    class ToggleNotifications(
      private val states: List<FastingNotificationState>,
    ) : FastingNotificationsScreen() {
      /**
       * Maps each notification type to its bundle key. Any other type yields null and is left out
       * of the event.
       */
      private fun FastingNotificationState.notificationKey() = when (notification) {
        FastingNotification.HOUR_TO_COMPLETE_FASTING -> HOUR_FASTING_NOTIFICATION_ON
        FastingNotification.CYCLE_AUTOSTARTED -> NEXT_FASTING_NOTIFICATION_ON
        FastingNotification.FASTING_COMPLETED -> END_FASTING_NOTIFICATION_ON
        else -> null
      }

      override val event: Event
        get() = Log(USER_ACTION)
      override val bundle: Bundle
        get() = super.bundle.apply {
          putString(ACTION, TOGGLE_FASTING_NOTIFICATION)
          // Each mapped state adds one boolean. If two states share a type, the later one
          // overwrites the earlier key, because Bundle keeps one value per key.
          states.forEach {
            val key = it.notificationKey()
            if (key != null) putBoolean(key, it.enabled)
          }
        }
    }

    class AllScreen : FastingNotificationsScreen() {
      override val event: Event
        get() = Log(USER_ACTION)
      override val bundle: Bundle
        get() = super.bundle.apply {
          putString(ACTION, TAP_FASTING_NOTIFICATIONS)
        }
    }

    class AutostartNotification : FastingNotificationsScreen() {
      override val event: Event
        get() = Log(USER_ACTION)
      override val bundle: Bundle
        get() = super.bundle.apply {
          putString(ACTION, TAP_FASTING_AUTOSTART)
        }
    }

    class NotificationsLink : FastingNotificationsScreen(), LocatedScreen
  }

  sealed class AboutFastingScreen : FastingScreen() {
    override val location = "About_fasting"

    class ShowAboutFasting : AboutFastingScreen() {
      override val event: Event
        get() = Log(USER_ACTION)
      override val bundle: Bundle
        get() = super.bundle.apply {
          putString(ACTION, TAP_CONTINUE_FASTING_MODAL)
        }
    }

    class AboutFastingLink : AboutFastingScreen(), LocatedScreen
  }

  /**
   * Record of one finished cycle. Unlike the other events, it has no location key, and its Log
   * event is created with ACTION as its argument rather than USER_ACTION.
   */
  class FastingCycleEndScreen(
    private val cycle: FastingCycle,
  ) : FastingScreen() {
    override val location: String? = null
    override val event: Event
      get() = Log(ACTION)

    override val bundle: Bundle
      get() = super.bundle.apply {
        with(cycle) {
          // The action value is written inline here rather than taken from the companion
          // constants.
          putString(ACTION, "fasting-cycle-end")
          putString(EVENT_ID, id)
          putString(DEVICE_ID, deviceId)
          putInt(FASTING_PLAN, config.rawFastingHours)
          putString(STARTED_AT, fastingBeginDate.format())
          putString(FASTING_PLAN_END, plannedFastingEnd.format())
          // A missing optional end is still put, with a null value, so these keys are present even
          // when the user never ended that phase.
          putString(EATING_PLAN_END, plannedEatingEnd?.format())
          putString(FASTING_USER_END, fastingEndDate?.format())
          putString(EATING_USER_END, eatingEndDate?.format())
          putString(FASTING_SATISFACTION, feedbackLabel(feedback))
          putBoolean(AUTOMATIC_FASTING_ON, autostarted)
          // Evaluated against the clock when the bundle is read, so the same cycle can report
          // false and later true.
          putBoolean(FASTING_DISCARDED, isFastingDiscarded())
        }
      }

    // A fast that is still running past the configured limit counts as discarded.
    private fun FastingCycle.isFastingDiscarded() =
      phase == FastingPhase.FASTING && fastingEndDate == null &&
          (System.currentTimeMillis() - fastingBeginDate.time).div(1_000L) >=
          FastingConfig.DEFAULT_MAX_FASTING_SECONDS

    /**
     * All timestamps in this event go through the one shared formatter below.
     */
    private fun Date.format(): String = dateFormat.format(this)

    companion object {
      // One formatter is shared by every instance. The literal Z and the UTC time zone give
      // strings of the form yyyy-MM-ddTHH:mm:ssZ in UTC, and Locale.US keeps the output
      // independent of the device's default locale.
      private val dateFormat = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        Locale.US,
      ).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }
  }

  /**
   * These strings are the parameter names and values that analytics receives, so renaming one
   * changes the reported data.
   */
  companion object {
    private const val LOCATION = "location"
    private const val ACTION = "action"
    private const val USER_ACTION = "user_action"

    /**
     * The fasting status key carries exactly one of the four values below, picked by phaseStatus.
     */
    private const val FASTING_STATUS = "fasting_status"
    private const val READY_TO_FAST = "readytofast"
    private const val EATING_WINDOW = "eatingwindow"
    private const val FASTING = "fasting"
    private const val FASTING_EXCEEDED = "fastingexceeded"

    /**
     * Labels produced by feedbackLabel for the three reactions.
     */
    private const val FEEDBACK_GREAT = "great"
    private const val FEEDBACK_WELL = "well"
    private const val FEEDBACK_POOR = "poor"

    private const val TAP_START_FASTING = "tap-start_fasting"
    private const val TAP_END_FASTING = "tap-end_fasting"
    private const val TAP_END_EATING_WINDOW = "tap-end_eating_window"
    private const val TAP_FASTING_PLAN = "tap-fasting_plan"
    private const val TAP_FASTING_NOTIFICATIONS = "tap-fasting_notifications"
    private const val TAP_FASTING_AUTOSTART = "tap-fasting_autostart"
    private const val TAP_FASTING_ARTICLE = "tap-fasting_article"
    private const val TAP_NOTIFICATIONS_ON = "tap-notifications_on"
    private const val TAP_NOTIFICATIONS_SKIP = "tap-notifications_skip"
    private const val TAP_START_EATING_WINDOW = "tap-start_eating_window"
    private const val TAP_FINISH_FASTING = "tap-finish_fasting"
    private const val TAP_CHOOSE_FASTING_PLAN = "tap-choose_fasting_plan"
    private const val TAP_CONTINUE_FASTING_MODAL = "tap-continue_fasting_modal"
    private const val TOGGLE_FASTING_NOTIFICATION = "toggle_fasting_notification"

    /**
     * Numeric and flag parameters added by specific screens next to the action.
     */
    private const val FASTING_PLAN = "fasting_plan"
    private const val FASTING_TIME = "fasting_time"
    private const val EATING_WINDOW_TIME = "eating_window_time"
    private const val ARTICLE_ID = "article_id"
    private const val BEFORE_FASTING_SCREEN = "before_fasting_screen"
    private const val FASTING_SATISFACTION = "fasting_satisfaction"
    private const val AUTOMATIC_FASTING_ON = "automatic_fasting_on"

    /**
     * Keys written by ToggleNotifications, one per mapped notification type.
     */
    private const val HOUR_FASTING_NOTIFICATION_ON = "hour_fasting_notification_on"
    private const val NEXT_FASTING_NOTIFICATION_ON = "next_fasting_notification_on"
    private const val END_FASTING_NOTIFICATION_ON = "end_fasting_notification_on"

    /**
     * Used only by the cycle-end event.
     */
    private const val EVENT_ID = "event_id"
    private const val DEVICE_ID = "device_id"
    private const val STARTED_AT = "started_at"
    private const val FASTING_PLAN_END = "fasting_plan_end"
    private const val EATING_PLAN_END = "eating_plan_end"
    private const val FASTING_USER_END = "fasting_user_end"
    private const val EATING_USER_END = "eating_user_end"
    private const val FASTING_DISCARDED = "fasting_discarded"
  }
}
