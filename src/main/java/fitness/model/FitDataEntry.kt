/*
 * One integer reading paired with its LocalDateTime, which carries no time zone.
 */
package fitness.model

import java.time.LocalDateTime

data class FitDataEntry(
    val value: Int,
    val date: LocalDateTime
)
