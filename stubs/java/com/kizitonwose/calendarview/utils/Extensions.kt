// Stand-in for kizitonwose CalendarView v1's YearMonth helpers (com.github.kizitonwose:CalendarView 1.x).
package com.kizitonwose.calendarview.utils

import java.time.YearMonth

val YearMonth.next: YearMonth get() = plusMonths(1)

val YearMonth.previous: YearMonth get() = minusMonths(1)
