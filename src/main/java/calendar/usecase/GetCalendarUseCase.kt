/*
 * Wraps the monthly repository as an action: run passes the month and year from Params to
 * loadMonth and returns its observable list of calendar events.
 */
package calendar.usecase

import app.calendar.CalendarEvent
import app.evnotix.Action
import calendar.MonthlyRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetCalendarUseCase @Inject constructor(
    private val calendarRepository: MonthlyRepository
) : Action<GetCalendarUseCase.Params, Observable<List<CalendarEvent>>>() {
    override fun run(params: Params) = calendarRepository.loadMonth(params.month, params.year)

    data class Params(
        val month: Int,
        val year: Int,
    )
}
