/*
 * Turns the server's exercise group type strings into constants. fromRawValue searches the entries
 * in order and falls back to UNKNOWN__ for any string not listed, so an unlisted value never
 * fails.
 */
package app.model2

import com.apollographql.apollo3.api.EnumType

/**
 * Kind of an exercise group; the values are those the training mapper reads.
 */
enum class ExerciseGroupType(val rawValue: String) {
    warmUp("warmUp"),
    mainTraining("mainTraining"),
    stretching("stretching"),
    break_("break"),
    yoga("yoga"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * UNKNOWN__ is not among the declared values; it exists only as the fallback.
         */
        val type = EnumType("ExerciseGroupTypeEnum", listOf("warmUp", "mainTraining", "stretching", "break", "yoga"))

        fun fromRawValue(rawValue: String) = ExerciseGroupType.values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
