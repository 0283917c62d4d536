@file:JvmName("DateKt")

package app.ext

import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * Converts [LocalDate] to legacy [Date].
 */
fun LocalDate.toDate(zoneId: ZoneId = ZoneId.systemDefault()): Date =
    Date.from(atStartOfDay(zoneId).toInstant())

/**
 * Converts [Date] to [LocalDate].
 */
@JvmName("toLocalDate")
fun Date.toLocalDate2(): LocalDate {
    // The system default zone is used, so the resulting day can shift across time zones.
    return toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
}
