/*
 * Maps the WorkoutDifficultyTypeEnum GraphQL enum to easy, medium and hard, with UNKNOWN__ for
 * anything else.
 */
package app.model2

import com.apollographql.apollo3.api.EnumType

enum class WorkoutDifficulty(val rawValue: String) {
  easy("easy"),
  medium("medium"),
  hard("hard"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType =
        EnumType(name = "WorkoutDifficultyTypeEnum", values = listOf("easy", "medium", "hard"))

    /**
     * Scans all constants by raw string, so "extreme" or "Hard" falls through to UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): WorkoutDifficulty {
      return values().firstOrNull { it.rawValue == rawValue } ?: WorkoutDifficulty.UNKNOWN__
    }
  }
}
