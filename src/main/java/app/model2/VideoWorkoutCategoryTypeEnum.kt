/*
 * Maps the GraphQL workout-category strings to Kotlin constants with an EnumType descriptor, and
 * unrecognised strings fall back to UNKNOWN__.
 */
package app.model2

import com.apollographql.apollo3.api.EnumType

enum class VideoWorkoutCategoryTypeEnum(val rawValue: String) {
    single(rawValue = "single"),
    live(rawValue = "live"),
    program(rawValue = "program"),
    UNKNOWN__(rawValue = "UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
                "VideoWorkoutCategoryTypeEnum",
                listOf("single", "live", "program")
        )

        /**
         * Case-sensitive scan, so "live" gives live and "Live" gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): VideoWorkoutCategoryTypeEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
