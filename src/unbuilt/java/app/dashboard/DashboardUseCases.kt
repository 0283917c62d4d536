package app.dashboard

import app.fitness5.Achievement
import app.fitness5.GetProfileDataUseCase
import app.fitness5.MeasurementRepository
import app.fitness5.ProcessProfileAchievementsUseCase
import app.hydration2.GetHydrationUseCase
import app.hydration2.UpdateHydrationUseCase
import calendar.usecase.GetCalendarUseCase
import hydration.HydrationUnit
import usecase.UseCase

class DashboardUseCases(
    private val sendHydration: UpdateHydrationUseCase,
    private val removeLastHydration: GetHydrationUseCase,
    private val sendMeasurement: MeasurementRepository,
    private val getProfileData: GetProfileDataUseCase,
    private val getCalendarEventsData: GetCalendarUseCase,
    private val processProfileAchievementsForDisplay: ProcessProfileAchievementsUseCase
) {

    /**
     * Month and year are passed through unchanged; which month numbering is expected depends on
     * GetCalendarUseCase.Params.
     */
    fun loadCalendarEvents(month: Int, year: Int) =
        getCalendarEventsData(GetCalendarUseCase.Params(month, year))

    fun loadProfileData() =
        getProfileData.getProfile(UseCase.None())

    /**
     * achievementsToShow is passed through as the selection limit; the selection itself is done by
     * ProcessProfileAchievementsUseCase.
     */
    fun processAchievements(achievements: List<Achievement>, achievementsToShow: Int) =
        processProfileAchievementsForDisplay(
            ProcessProfileAchievementsUseCase.AchievementSelectionParams(achievements, achievementsToShow)
        )

    // Amount of the last hydration entry handled by removeLastHydration, or 0 when there is none
    suspend fun getLastHydrationAmount(): Int = removeLastHydration.fetchHydration(UseCase.None())?.level ?: 0

    /**
     * The amount is in hydrationUnit and is not converted here.
     */
    suspend fun sendHydration(amount: Int, hydrationUnit: HydrationUnit) =
        sendHydration.updateHydration(UpdateHydrationUseCase.HydrationParams(amount, hydrationUnit))

    /**
     * The unit is a free-form string and is not checked here.
     */
    fun sendMeasurement(measurement: Double, unit: String) =
        sendMeasurement.save(MeasurementRepository.MeasurementParams(measurement, unit))
}
