/*
 * Decodes day status strings into constants, sending anything unmatched to UNKNOWN__, and defines
 * the schema enum WorkoutDayStatusEnum with six values.
 */
package app.model2

import com.apollographql.apollo3.api.EnumType

enum class WorkoutDayStatus(val rawValue: String) {
  WORKOUT_COMPLETED("WORKOUT_COMPLETED"),
  WORKOUT_NOT_COMPLETED("WORKOUT_NOT_COMPLETED"),
  WORKOUT_PLANNED("WORKOUT_PLANNED"),
  RESTING_DAY("RESTING_DAY"),
  NO_WORKOUT_PLANNED("NO_WORKOUT_PLANNED"),
  NO_ACCESS("NO_ACCESS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun fromRawValue(rawValue: String): WorkoutDayStatus {
      // This is a linear scan of seven constants: "NO_ACCESS" returns NO_ACCESS, while an empty or
      // unlisted string returns UNKNOWN__.
      return values().firstOrNull { it.rawValue == rawValue} ?: UNKNOWN__
    }

    /**
     * Type representing this enum as a GraphQL enum.
     */
    val type: EnumType = EnumType("WorkoutDayStatusEnum", listOf("WORKOUT_COMPLETED", "WORKOUT_NOT_COMPLETED", "WORKOUT_PLANNED", "RESTING_DAY", "NO_WORKOUT_PLANNED", "NO_ACCESS"))
  }
}
