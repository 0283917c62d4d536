// Stand-in for kizitonwose CalendarView v1's model classes (com.github.kizitonwose:CalendarView 1.x),
// which no registry here serves: a day with the month it belongs to, and a month as weeks of days.
package com.kizitonwose.calendarview.model

import java.time.LocalDate
import java.time.YearMonth

enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }

data class CalendarDay(val date: LocalDate, val owner: DayOwner) {
    val day: Int get() = date.dayOfMonth
}

data class CalendarMonth(
    val yearMonth: YearMonth,
    val weekDays: List<List<CalendarDay>>,
    val indexInSameMonth: Int = 0,
    val numberOfSameMonth: Int = 1
) {
    val year: Int get() = yearMonth.year
    val month: Int get() = yearMonth.monthValue
}
