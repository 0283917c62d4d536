/*
 * Maps the GraphQL achievement data-source strings to Kotlin constants and pairs them with a
 * schema EnumType descriptor, and any string it does not recognise falls back to UNKNOWN__.
 */
package app.model2

import com.apollographql.apollo3.api.EnumType

enum class AchievementDatasourceEnum(val rawValue: String) {
    WORKOUTS_DONE(rawValue = "WORKOUTS_DONE"),
    HYDRATION_GOALS_ACHIEVED(rawValue = "HYDRATION_GOALS_ACHIEVED"),
    IF_DONE(rawValue = "IF_DONE"),
    UNKNOWN__(rawValue = "UNKNOWN__");

    companion object {
        /**
         * Lists only the three schema values; UNKNOWN__ exists only on the Kotlin side.
         */
        val type: EnumType = EnumType(
                "AchievementDatasourceEnumType",
                listOf("WORKOUTS_DONE", "HYDRATION_GOALS_ACHIEVED", "IF_DONE")
        )

        /**
         * Case-sensitive linear scan, e.g. "IF_DONE" gives IF_DONE, "if_done" gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): AchievementDatasourceEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
