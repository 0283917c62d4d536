/*
 * Maps the AudioTypeEnum GraphQL enum onto six Kotlin constants plus UNKNOWN__, and turns raw
 * strings back into constants.
 */
package app.model2

import com.apollographql.apollo3.api.EnumType

enum class AudioTypeEnum(val rawValue: String) {
  beginning("beginning"),
  motivation("motivation"),
  trainer("trainer"),
  workout_start("workout_start"),
  exercise_start("exercise_start"),
  exercise_end("exercise_end"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Only the six real values are listed here; UNKNOWN__ is left out.
     */
    val type: EnumType =
        EnumType(
            name = "AudioTypeEnum",
            values =
                listOf(
                    "beginning",
                    "motivation",
                    "trainer",
                    "workout_start",
                    "exercise_start",
                    "exercise_end"))

    /**
     * Strings must match exactly across all seven constants: "workout_start" returns
     * workout_start, but "WORKOUT_START" or "cooldown" returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): AudioTypeEnum {
      return values().firstOrNull { it.rawValue == rawValue } ?: AudioTypeEnum.UNKNOWN__
    }
  }
}
