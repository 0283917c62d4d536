/*
 * Turns the exercise type strings into constants. fromRawValue returns UNKNOWN__ when no entry's
 * raw value matches, so an unknown value never fails.
 */
package app.model2

import com.apollographql.apollo3.api.EnumType

/**
 * Kind of a single exercise; the values are those the training mapper reads.
 */
enum class ExerciseTypeEnum(val rawValue: String) {
    exercise("exercise"),
    break_("break"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("ExerciseTypeEnum", listOf("exercise", "break"))

        fun fromRawValue(rawValue: String) = ExerciseTypeEnum.values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
