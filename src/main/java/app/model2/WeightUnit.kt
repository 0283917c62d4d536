/*
 * Converts weight-unit strings (kg, lb) into enum constants and falls back to UNKNOWN__.
 */
package app.model2

import com.apollographql.apollo3.api.EnumType

enum class WeightUnit(val rawValue: String) {
    kg("kg"),
    lb("lb"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("UserMeasurementWeightUnitType", listOf("kg", "lb"))

        /**
         * An unlisted or differently cased unit such as "KG" returns UNKNOWN__.
         */
        fun fromRawValue(rawValue: String) = WeightUnit.values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
