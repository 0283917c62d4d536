/*
 * Maps the GraphQL restriction-type strings to Kotlin constants and pairs them with an EnumType
 * descriptor, and unmatched strings become UNKNOWN__.
 */
package app.model2

import com.apollographql.apollo3.api.EnumType

enum class RestrictionsTypeEnum(val rawValue: String) {
    PREGNANCY(rawValue = "PREGNANCY"),
    UNKNOWN__(rawValue = "UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
                "RestrictionsTypeEnum",
                listOf("PREGNANCY")
        )

        /**
         * Exact, case-sensitive match, so "PREGNANCY" gives PREGNANCY and "" gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): RestrictionsTypeEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
