/*
 * Converts program-type strings (standard, yoga) into enum constants and falls back to UNKNOWN__.
 */
package app.model2

import com.apollographql.apollo3.api.EnumType

enum class ProgramType(val rawValue: String) {
    standard("standard"),
    yoga("yoga"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("ProgramTypeEnum", listOf("standard", "yoga"))

        /**
         * Matching is exact, so "Yoga" becomes UNKNOWN__.
         */
        fun fromRawValue(rawValue: String) = ProgramType.values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
