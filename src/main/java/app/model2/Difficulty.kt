/*
 * Converts difficulty strings into enum constants and falls back to UNKNOWN__ for any other value.
 */
package app.model2

import com.apollographql.apollo3.api.EnumType

enum class Difficulty(val rawValue: String) {
    easy("easy"),
    medium("medium"),
    hard("hard"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("DifficultyTypeEnum", listOf("easy", "medium", "hard"))

        /**
         * Scans values() for an exact match, so fromRawValue("Hard") returns UNKNOWN__.
         */
        fun fromRawValue(rawValue: String) = Difficulty.values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
