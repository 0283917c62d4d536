/*
 * Converts filter-group strings into enum constants. A string that is not listed becomes
 * UNKNOWN__.
 */
package app.model2

import com.apollographql.apollo3.api.EnumType

enum class FilterGroup(val rawValue: String) {
    training_type("training_type"),
    training_muscles("training_muscles"),
    UNKNOWN__("UNKNOWN__");
    companion object {
        /**
         * The schema list has two names, training_type and training_muscles, and leaves out
         * UNKNOWN__.
         */
        val type = EnumType("FilterGroupEnumType", listOf("training_type", "training_muscles"))

        /**
         * Looks for an exact, case-sensitive match; "type" alone yields UNKNOWN__.
         */
        fun fromRawValue(rawValue: String) = FilterGroup.values().find {it.rawValue == rawValue} ?: UNKNOWN__
    }
}
