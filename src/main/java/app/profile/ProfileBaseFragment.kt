/*
 * An abstract profile fragment that turns every callback into a call on an abstract method the
 * concrete fragment implements. Card clicks from the community, calendar, achievements and share
 * views go to its handlers, and TrackerView calls from the presenter go to its setters. It also
 * fills BaseProfileFragment's presenter and layout hooks from abstract members and adds the card
 * listeners after the base ones. Nothing here keeps state; the card views are reached through the
 * content binding, which is null while no view exists.
 */
package app.profile

import android.graphics.Rect
import app.achievements.AchievementModel
import app.calendar.CalendarEvent
import app.databinding.ProfileScreenBinding
import app.fit.model.FitActivitiesData
import app.profile2.BaseProfileFragment
import app.profile2.ProfilePresenter
import fitness.model.ProfileData
import fitness.model.WeightUnit
import hydration.HydrationUnit
import java.time.LocalDate
import pl.lanvovio.dietandtraining.core.model.Url
import pl.lanvovio.dietandtraining.ui.AchievementsView
import pl.lanvovio.dietandtraining.ui.ShareView
import pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.CalendarView
import pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.community.CommunityView

/**
 * The profile screen's base (ProfileFragment): BaseProfileFragment's layouts, presenter, sub-screens and child
 * listeners under the names ProfileFragment overrides; the profile cards' listeners that ProfileFragment declares
 * joined to its handlers; and TrackerPresenter's view calls joined to its setters, each by what it does.
 */
abstract class ProfileBaseFragment : BaseProfileFragment(), TrackerView,
    CommunityView.Companion.Listener,
    CalendarView.Companion.Listener,
    AchievementsView.Companion.AchievementsListener,
    ShareView.Companion.Listener {

    /** The profile's cards (content_profile), while the view exists. */
    protected val binding: ProfileScreenBinding?
        get() = getContentBinding()

    @JvmName("profileListener")
    fun getListener(): ProfileFragment.Companion.ProfileListener = listener as ProfileFragment.Companion.ProfileListener

    abstract fun getPresenterInterface(): ProfilePresenter<*>

    /**
     * Delegates to the abstract getter, so each subclass supplies its own presenter.
     */
    override fun getPresenter(): ProfilePresenter<*> = getPresenterInterface()

    abstract val layoutResId: Int

    abstract val layoutResIdAlt: Int

    /**
     * Two layouts: the main one, and the alternate one served as the fit layout.
     */
    override fun getLayoutId(): Int = layoutResId

    override fun getFitLayoutId(): Int = layoutResIdAlt

    abstract fun onSubScreenSelected(subScreen: String, itemId: String? = null)

    /**
     * The label is forwarded as the itemId.
     */
    override fun openSubScreen(screen: String, label: String?) = onSubScreenSelected(screen, label)

    /** The cards' listeners, set with the toolbar's. */
    open fun attachChildViews() {}

    override fun setupListeners() {
        // super runs first, so the base listeners exist before attachChildViews adds the cards'
        // listeners.
        super.setupListeners()
        attachChildViews()
    }

    // ProfileFragment's handlers of the cards.

    abstract fun onEventsRefresh()
    abstract fun onCommunityRefresh()
    abstract fun onFeedRefresh()
    abstract fun onMeasurementsRefresh()
    abstract fun onSettingsRefresh()
    abstract fun onHydrationClicked()
    abstract fun onDateChanged(date: LocalDate)
    abstract fun onMonthChanged(month: Int, year: Int)
    abstract fun onDateSelected(date: LocalDate)
    abstract fun onRecordClicked()
    abstract fun shareProgress()
    abstract fun onFitActivitiesRefresh()
    abstract fun onCalendarDateChosen(date: LocalDate)
    abstract fun onCalendarRefresh()

    override fun onClick() = onCommunityRefresh()

    /**
     * The achievements action opens the fixed subscreen_achievements sub-screen, with no itemId.
     */
    override fun onActionClicked() = onSubScreenSelected("subscreen_achievements")

    override fun onShareClick() = shareProgress()

    override fun onDayClicked(date: LocalDate) = onDateSelected(date)

    override fun onMonthScrolled(month: Int, year: Int) = onMonthChanged(month, year)

    /** The footer's workout: its day opens in the training plan. */
    override fun onFooterDateChanged(localDate: LocalDate) = onCalendarDateChosen(localDate)

    /**
     * Both month arrows run the same refresh; the direction is not passed on.
     */
    override fun onPreviousMonth() = onCalendarRefresh()

    override fun onNextMonth() = onCalendarRefresh()

    override fun onFooterClosed() = onEventsRefresh()

    // ProfileFragment's setters of the cards.

    abstract fun setWeights(weightStart: String, weightCurrent: String, weightGoal: String, weightUnit: String)
    abstract fun setWeightCurrent(weightCurrent: String)
    abstract fun animateHydration(hydrationLevel: Int, startValue: Float, endValue: Float)
    abstract fun setCalendarEvents(calendarEvents: MutableList<CalendarEvent>)
    abstract fun setAchievements(achievements: MutableList<out Any?>)
    abstract fun setFitActivities(data: FitActivitiesData)
    abstract fun setMeasurementProgress(progress: Int?)
    abstract fun setArticle(article: ProfileData.Article)
    abstract fun refreshCalendar()
    abstract fun refreshFeed()
    abstract fun onCalendarEventSelected(event: CalendarEvent, oldSelection: LocalDate)
    abstract fun refreshMeasurements()
    abstract fun updateHydration(hydrationLevel: Int, hydrationTarget: Int, unit: HydrationUnit)
    abstract fun showUnitDialog(unit: WeightUnit)

    /**
     * From here down, TrackerView calls map one-to-one onto the setters.
     */
    override fun showWeightDetails(initialWeight: String, currentWeight: String, goalWeight: String, unit: String) =
        setWeights(initialWeight, currentWeight, goalWeight, unit)

    /**
     * Hiding the weight summary is done by refreshing the measurements card.
     */
    override fun hideWeightSummary() = refreshMeasurements()

    override fun showWeight(weight: String) = setWeightCurrent(weight)

    override fun setGoalPercent(percent: Int?) = setMeasurementProgress(percent)

    override fun showPurposeEditor(unit: WeightUnit) = showUnitDialog(unit)

    /**
     * The argument order is kept: current becomes hydrationLevel and goal becomes hydrationTarget.
     */
    override fun showGoal(current: Int, goal: Int, unit: HydrationUnit) = updateHydration(current, goal, unit)

    /**
     * total is passed as the hydration level, and previous and current as the animation's start
     * and end values.
     */
    override fun showProgress(total: Int, previous: Float, current: Float) = animateHydration(total, previous, current)

    /** The calendar shows its loader while a month is set (CalendarView.setData). */
    override fun showLoading() = setCalendarEvents(mutableListOf())

    /**
     * The events are set before the refresh, so the calendar redraws with the new month.
     */
    override fun showMonthEntries(entries: List<CalendarEvent>) {
        // Copied into a new mutable list, so the setter can change it without touching the
        // caller's list.
        setCalendarEvents(entries.toMutableList())
        refreshCalendar()
    }

    /**
     * previous is the date selected before, handed on as oldSelection.
     */
    override fun updateEntry(entry: CalendarEvent, previous: LocalDate) = onCalendarEventSelected(entry, previous)

    override fun showDayDetails(date: LocalDate) = onDateChanged(date)

    override fun showAchievements(achievements: List<AchievementModel>) = setAchievements(achievements.toMutableList())

    override fun showArticle(article: ProfileData.Article) = setArticle(article)

    /**
     * With no article, the feed is refreshed instead.
     */
    override fun hideArticle() = refreshFeed()

    override fun showFitActivities(data: FitActivitiesData) = setFitActivities(data)

    /**
     * Only the URL's string is passed to openWebPage, together with the title resource.
     */
    override fun openUrl(url: Url, titleRes: Int) = openWebPage(url.url, titleRes)

    override fun showCalendar() {
        // Asks the calendar's parents, such as a scroll container, to bring the whole calendar
        // into view; the rect is in the calendar's own coordinates, and with no binding nothing
        // happens.
        binding?.calendar?.let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height)) }
    }

    override fun showCoach() = onRecordClicked()

    override fun showDetails() = onHydrationClicked()

    /**
     * History opens the fixed subscreen_measurements sub-screen.
     */
    override fun showHistory() = onSubScreenSelected("subscreen_measurements")
}
