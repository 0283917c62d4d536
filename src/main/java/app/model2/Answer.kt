/*
 * Decodes answer strings into enum constants, mapping anything unlisted to UNKNOWN__, and holds
 * the schema enum type, whose twelve listed values leave out that fallback.
 */
package app.model2

import com.apollographql.apollo3.api.EnumType

/**
User's answer
*/
enum class Answer(val rawValue: String) {
  AFTER_TRAINING_EASY("AFTER_TRAINING_EASY"),
  AFTER_TRAINING_PERFECT("AFTER_TRAINING_PERFECT"),
  AFTER_TRAINING_HARD("AFTER_TRAINING_HARD"),
  AFTER_TRAINING_I_DIDNT_LIKE_IT("AFTER_TRAINING_I_DIDNT_LIKE_IT"),
  AFTER_TRAINING_WAS_NEUTRAL("AFTER_TRAINING_WAS_NEUTRAL"),
  AFTER_TRAINING_I_LIKE_IT_A_LOT("AFTER_TRAINING_I_LIKE_IT_A_LOT"),
  AFTER_TRAINING_OTHER("AFTER_TRAINING_OTHER"),
  INTERRUPTED_TRAINING_TOO_EASY("INTERRUPTED_TRAINING_TOO_EASY"),
  INTERRUPTED_TRAINING_TOO_HARD("INTERRUPTED_TRAINING_TOO_HARD"),
  INTERRUPTED_TRAINING_I_DIDNT_LIKE_IT("INTERRUPTED_TRAINING_I_DIDNT_LIKE_IT"),
  INTERRUPTED_TRAINING_IM_JUST_EXPLORING_APP("INTERRUPTED_TRAINING_IM_JUST_EXPLORING_APP"),
  INTERRUPTED_TRAINING_OTHER("INTERRUPTED_TRAINING_OTHER"),
  /**
   * This is a client-side fallback only, because the schema enum list below does not contain it.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Scans all thirteen constants in declaration order and returns the first whose rawValue
     * equals the input exactly. Each rawValue equals its constant's name, so "AFTER_TRAINING_EASY"
     * gives AFTER_TRAINING_EASY, while a value not listed here or a lowercase variant gives
     * UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): Answer {
      return values().firstOrNull { it.rawValue == rawValue} ?: UNKNOWN__
    }

    /**
     * Type representing this enum as a GraphQL enum.
     */
    val type: EnumType = EnumType("AnswerEnumType", listOf("AFTER_TRAINING_EASY", "AFTER_TRAINING_PERFECT", "AFTER_TRAINING_HARD", "AFTER_TRAINING_I_DIDNT_LIKE_IT", "AFTER_TRAINING_WAS_NEUTRAL", "AFTER_TRAINING_I_LIKE_IT_A_LOT", "AFTER_TRAINING_OTHER", "INTERRUPTED_TRAINING_TOO_EASY", "INTERRUPTED_TRAINING_TOO_HARD", "INTERRUPTED_TRAINING_I_DIDNT_LIKE_IT", "INTERRUPTED_TRAINING_IM_JUST_EXPLORING_APP", "INTERRUPTED_TRAINING_OTHER"))
  }
}
