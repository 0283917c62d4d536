/*
 * Converts diet-mode strings from the server into enum constants. UNKNOWN__ absorbs any string
 * that is not listed.
 */
package app.model2

import com.apollographql.apollo3.api.EnumType

enum class DietMode(val rawValue: String) {
    slimming("slimming"),
    stabilization("stabilization"),
    put_on_weight("put_on_weight"),
    gain_muscle_mass("gain_muscle_mass"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * UNKNOWN__ is left out of this list, so only the four real modes are named in the schema.
         */
        val type = EnumType("DietModeType", listOf("slimming", "stabilization", "put_on_weight", "gain_muscle_mass"))

        /**
         * Matching is exact, so "Slimming" returns UNKNOWN__ instead of throwing.
         */
        fun fromRawValue(rawValue: String) = DietMode.values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
