/*
 * Maps the GraphQL appearance-size strings "normal" and "large" to Kotlin constants with an
 * EnumType descriptor, and anything else becomes UNKNOWN__.
 */
package app.model2

import com.apollographql.apollo3.api.EnumType

enum class VideoWorkoutAppearanceSizeTypeEnum(val rawValue: String) {
    normal(rawValue = "normal"),
    large(rawValue = "large"),
    UNKNOWN__(rawValue = "UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
                "VideoWorkoutAppearanceSizeTypeEnum",
                listOf("normal", "large")
        )

        /**
         * Case-sensitive, so "large" gives large and "LARGE" gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): VideoWorkoutAppearanceSizeTypeEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
