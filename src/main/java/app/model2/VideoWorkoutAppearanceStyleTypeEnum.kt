/*
 * Maps the GraphQL appearance-style strings to Kotlin constants with an EnumType descriptor, and
 * unmatched strings become UNKNOWN__.
 */
package app.model2

import com.apollographql.apollo3.api.EnumType

enum class VideoWorkoutAppearanceStyleTypeEnum(val rawValue: String) {
    dark_tile(rawValue = "dark_tile"),
    normal(rawValue = "normal"),
    special(rawValue = "special"),
    UNKNOWN__(rawValue = "UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
                "VideoWorkoutAppearanceStyleTypeEnum",
                listOf("dark_tile", "normal", "special")
        )

        /**
         * Exact match over all constants, so "dark_tile" gives dark_tile and "dark tile" gives
         * UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): VideoWorkoutAppearanceStyleTypeEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
