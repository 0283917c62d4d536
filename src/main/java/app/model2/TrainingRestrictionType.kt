/*
 * Enum of training restrictions whose Apollo EnumType registers only PREGNANCY, while UNKNOWN__
 * absorbs anything else.
 */
package app.model2

enum class TrainingRestrictionType(
  val rawValue: String
) {
  PREGNANCY("PREGNANCY"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType("TrainingRestrictionType",
        listOf("PREGNANCY"))

    /**
     * Exact, case-sensitive match: "PREGNANCY" yields PREGNANCY, and "pregnancy" yields UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): TrainingRestrictionType = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
