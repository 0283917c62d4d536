/*
 * Loads one month of calendar events as a stream: month and year become the first and last day,
 * those bound the query, and each response is mapped through ListExtractor.
 */
package calendar

import app.ext.toDate
import app.graphql2.CalendarEventsQuery
import app.mutation.CustomScalarValue
import app.store.StoreOperations
import com.apollographql.apollo3.ApolloClient
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable
import java.time.LocalDate
import javax.inject.Inject
import app.calendar.CalendarEvent

class MonthlyRepository @Inject constructor(apolloClient: ApolloClient) : StoreOperations(apolloClient) {

    fun loadMonth(month: Int, year: Int): Observable<List<CalendarEvent>> {
        val currentDate = LocalDate.of(year, month, 1)
        val startDate = currentDate.toDate()
        // lengthOfMonth picks the last day, so month 2 of a leap year spans day 1 to day 29; a
        // month outside 1 to 12 makes LocalDate.of throw.
        val endDate = currentDate.withDayOfMonth(currentDate.lengthOfMonth()).toDate()
        return query(CalendarEventsQuery(CustomScalarValue(startDate), CustomScalarValue(endDate))).asObservable().map(ListExtractor)
    }
}
