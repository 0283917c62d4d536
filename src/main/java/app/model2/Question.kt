/*
 * Lists the survey question identifiers the server may send about finished or interrupted
 * trainings. Each constant's rawValue is identical to its name.
 */
package app.model2

import com.apollographql.apollo3.api.EnumType

enum class Question(val rawValue: String) {
    AFTER_TRAINING_HOW_HARD_WAS_YOUR_WORKOUT("AFTER_TRAINING_HOW_HARD_WAS_YOUR_WORKOUT"),
    AFTER_TRAINING_HOW_DID_YOU_LIKE_IT("AFTER_TRAINING_HOW_DID_YOU_LIKE_IT"),
    INTERRUPTED_TRAINING_WHY_DID_YOU_STOP_DOING_WORKOUT("INTERRUPTED_TRAINING_WHY_DID_YOU_STOP_DOING_WORKOUT"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Only the three real questions go into the schema list; UNKNOWN__ stays on the client
         * side.
         */
        val type = EnumType(
            "QuestionEnumType",
            listOf(
                "AFTER_TRAINING_HOW_HARD_WAS_YOUR_WORKOUT",
                "AFTER_TRAINING_HOW_DID_YOU_LIKE_IT",
                "INTERRUPTED_TRAINING_WHY_DID_YOU_STOP_DOING_WORKOUT"
            )
        )

        /**
         * Compares the whole string exactly, so any added or renamed question arrives as UNKNOWN__
         * until a constant for it is added here.
         */
        fun fromRawValue(rawValue: String) = Question.values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
