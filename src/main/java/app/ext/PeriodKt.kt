/*
 * Turns a Period into localized text and into a day count from today. The text joins year, month
 * and day parts with commas, and an all-zero period gives an empty string.
 */
package app.ext

import android.content.Context
import api.operations.PluralIds
import api.operations.ResourceIds
import java.time.LocalDate
import java.time.Period
import java.time.temporal.ChronoUnit

fun Period.toDisplayString(context: Context): String {
    val resources = context.resources

    // Returns the singular string for exactly 1, a plural quantity string for more, and null for
    // zero or negative, so that part is dropped. Example: Period.of(0, 2, 1) gives the months
    // plural for 2 and the one-day string.
    fun stringFor(duration: Int, singularStringId: Int, pluralStringId: Int) =
        if (duration == 1) resources.getString(singularStringId)
        else if (duration > 1) resources.getQuantityString(pluralStringId, duration, duration)
        else null

    return listOfNotNull(
        stringFor(
            duration = years,
            singularStringId = ResourceIds.oneYear,
            pluralStringId = PluralIds.years
        ),
        stringFor(
            duration = months,
            singularStringId = ResourceIds.oneMonth,
            pluralStringId = PluralIds.months
        ),
        stringFor(
            duration = days,
            singularStringId = ResourceIds.oneDay,
            pluralStringId = PluralIds.days
        )
    ).joinToString(", ")
}

fun Period.daysFromNow(): Int {
    val now = LocalDate.now()
    // Months and years are resolved against today's calendar, so the same Period can give
    // different day counts on different days.
    val future = now.plus(this)

    // Calculate the number of days between now and future
    return now.until(future, ChronoUnit.DAYS).toInt()
}
