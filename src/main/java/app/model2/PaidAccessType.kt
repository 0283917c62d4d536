/*
 * Converts paid-access strings (workout, diet) into enum constants, with UNKNOWN__ as the
 * fallback.
 */
package app.model2

import com.apollographql.apollo3.api.EnumType

enum class PaidAccessType(val rawValue: String) {
    workout("workout"),
    diet("diet"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("UserPaidAccessTypeEnum", listOf("workout", "diet"))

        /**
         * An unlisted string such as "video" returns UNKNOWN__.
         */
        fun fromRawValue(rawValue: String) = PaidAccessType.values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
