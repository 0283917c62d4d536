package app.model2

/**
 * User feeling
 */
enum class UserFeeling(
  val rawValue: String
) {
  /**
   * Poor feel
   */
  poor("poor"),
  /**
   * Fine feel
   */
  fine("fine"),
  /**
   * Excellent feel
   */
  excellent("excellent"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The list keeps declaration order poor, fine, excellent, and UNKNOWN__ is left out.
     */
    val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType("UserFeelingEnumType",
        listOf("poor", "fine", "excellent"))

    /**
     * Matching is exact and case sensitive, so "Poor" maps to UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): UserFeeling = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
