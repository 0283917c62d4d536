package calendar.usecase

import app.events.Flow
import app.evnotix.Action
import calendar.MonthlyRepository

/**
 * Loads a single month of days, keyed by month and year, as a flow from the repository.
 */
class GetCalendarUseCase(
    private val calendarRepository: MonthlyRepository
) : Action<Flow<List<Day>>, GetCalendarUseCase.Params>() {
    override fun run(params: Params) = calendarRepository.loadMonth(params.month, params.year)

    data class Params(
        val month: Int,
        val year: Int,
    )
}
