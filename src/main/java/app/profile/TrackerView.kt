/*
 * Extends the profile contract with the tracker's calls, so one view that implements it serves
 * both presenters; hydration and progress arrive as raw numbers together with their units.
 */
package app.profile

import app.achievements.AchievementModel
import app.calendar.CalendarEvent
import app.fit.model.FitActivitiesData
import fitness.model.ProfileData
import fitness.model.WeightUnit
import hydration.HydrationUnit
import java.time.LocalDate
import pl.lanvovio.dietandtraining.core.model.Url

/** The profile's tracker (weight, hydration, calendar, achievements, feed, fit activities) as TrackerPresenter sees it. */
interface TrackerView : ProfileView {
    /**
     * All four weight figures and the unit arrive as strings, so they are formatted before the
     * view is called.
     */
    fun showWeightDetails(initialWeight: String, currentWeight: String, goalWeight: String, unit: String)
    fun hideWeightSummary()
    fun showWeight(weight: String)
    /**
     * A null percent is allowed, so the view must handle its absence.
     */
    fun setGoalPercent(percent: Int?)
    fun showPurposeEditor(unit: WeightUnit)
    fun showGoal(current: Int, goal: Int, unit: HydrationUnit)
    fun showProgress(total: Int, previous: Float, current: Float)
    fun showLoading()
    fun showMonthEntries(entries: List<CalendarEvent>)
    fun updateEntry(entry: CalendarEvent, previous: LocalDate)
    fun showDayDetails(date: LocalDate)
    fun showAchievements(achievements: List<AchievementModel>)
    fun showArticle(article: ProfileData.Article)
    fun hideArticle()
    fun showFitActivities(data: FitActivitiesData)
    fun openUrl(url: Url, titleRes: Int)
    fun showCalendar()
    fun showCoach()
    fun showDetails()
    fun showHistory()
}
