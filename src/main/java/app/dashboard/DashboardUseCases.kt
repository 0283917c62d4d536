/*
 * Gathers the dashboard's calendar, profile, achievement, hydration and measurement operations in
 * one injected class. Most methods wrap their arguments in the matching use case's Params or an
 * Action.Marker and return that call's result unchanged. getLastHydrationAmount is the exception:
 * it maps the fetched entry to its level.
 */
package app.dashboard

import app.achievements.AchievementModel
import app.evnotix.Action
import app.fitness5.ProfileUseCase
import app.fitness5.MeasurementRepository
import app.fitness5.AchievementSelectionUseCase
import app.hydration2.GetHydrationUseCase
import app.hydration2.UpdateHydrationUseCase
import calendar.usecase.GetCalendarUseCase
import hydration.HydrationUnit
import javax.inject.Inject

class DashboardUseCases @Inject constructor(
    private val sendHydration: UpdateHydrationUseCase,
    private val removeLastHydration: GetHydrationUseCase,
    private val sendMeasurement: MeasurementRepository,
    private val getProfileData: ProfileUseCase,
    private val getCalendarEventsData: GetCalendarUseCase,
    private val processProfileAchievementsForDisplay: AchievementSelectionUseCase
) {

    /**
     * Month and year are passed through as given, with no range check in this class.
     */
    fun loadCalendarEvents(month: Int, year: Int) =
        getCalendarEventsData(GetCalendarUseCase.Params(month, year))

    fun loadProfileData() =
        getProfileData(Action.Marker())

    /**
     * The full list and the count travel together to the selection use case, and this class does
     * no trimming itself.
     */
    fun processAchievements(achievements: List<AchievementModel>, achievementsToShow: Int) =
        processProfileAchievementsForDisplay(
            AchievementSelectionUseCase.Params(achievements, achievementsToShow)
        )

    // Amount of the last hydration entry handled by removeLastHydration, or 0 when there is none
    suspend fun getLastHydrationAmount(): Int = removeLastHydration.fetchHydration(Action.Marker())?.level ?: 0

    /**
     * Suspends until the update use case finishes, and the amount is not validated here.
     */
    suspend fun sendHydration(amount: Int, hydrationUnit: HydrationUnit) =
        sendHydration.updateHydration(UpdateHydrationUseCase.Params(amount, hydrationUnit))

    /**
     * The unit is a free-form String here, unlike the typed HydrationUnit used for hydration.
     */
    fun sendMeasurement(measurement: Double, unit: String) =
        sendMeasurement.save(MeasurementRepository.Params(measurement, unit))
}
