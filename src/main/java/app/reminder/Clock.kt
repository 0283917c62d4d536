package app.reminder

import java.time.DayOfWeek
import java.time.LocalDate
import java.util.Calendar

object Clock {
    fun currentDayOfWeek(): DayOfWeek {
        // Local date in the default time zone, like the local time of day used on the millis.
        return LocalDate.now().dayOfWeek
    }

    /**
     * Wall-clock epoch millis, the same value as System.currentTimeMillis.
     */
    fun currentMillis() = Calendar.getInstance().timeInMillis
}
