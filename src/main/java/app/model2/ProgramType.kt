package app.model2

import j2.A_2

enum class ProgramType(val rawValue: String) {
    standard("standard"),
    yoga("yoga"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = A_2("ProgramTypeEnum", listOf("standard", "yoga"))

        /**
         * Exact, case-sensitive match; so "Yoga" yields UNKNOWN__, not yoga.
         */
        fun fromRawValue(rawValue: String) = ProgramType.values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
