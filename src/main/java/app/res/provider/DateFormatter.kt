/*
 * Converts between ISO day strings and Date or LocalDate values, and builds day-granular relative
 * labels. The companion holds the one shared instance, which keeps no state, and its format runs
 * formatRelative; both instants are cut to midnight first, so the label counts whole days.
 */
package app.res.provider

import android.content.Context
import android.text.format.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Dates as the backend writes them ("yyyy-MM-dd") and as the app shows them. */
class DateFormatter private constructor() {

    /** @throws ParseException when [date] is not an ISO day */
    @Throws(ParseException::class)
    fun parseIsoDate(date: String): Date = SimpleDateFormat(ISO_DATE, Locale.US).parse(date)
        ?: throw ParseException(date, 0)

    /**
     * Locale.US keeps the digits and separators in the form the ISO pattern expects, whatever the
     * device locale.
     */
    fun formatIso(date: LocalDate): String = date.format(DateTimeFormatter.ofPattern(ISO_DATE, Locale.US))

    /** The same day at midnight. */
    fun truncateToDay(date: Date): Date = Calendar.getInstance().apply {
        // Calendar.getInstance uses the device's default time zone, so the midnight here is local
        // midnight.
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    /** "Today", "Tomorrow", "In 3 days"... relative to now. */
    fun formatRelative(context: Context, date: Date): CharSequence = DateUtils.getRelativeTimeSpanString(
        truncateToDay(date).time,
        truncateToDay(Date()).time,
        DateUtils.DAY_IN_MILLIS
    )

    companion object {
        private const val ISO_DATE = "yyyy-MM-dd"

        @JvmStatic
        val instance = DateFormatter()

        /** A date as the lists show it (relative to today). */
        fun format(context: Context, date: Date): String = instance.formatRelative(context, date).toString()
    }
}
