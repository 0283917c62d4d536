/*
 * Maps the GraphQL enum "UserMeasurementHeightUnitType" to cm and in. Any other unit string
 * becomes UNKNOWN__.
 */
package app.model2

enum class UserMeasurementHeightUnitEnum(val rawValue: String) {
  cm(
      rawValue = "cm"
  ),
  /**
   * The backticks are needed because in is a Kotlin keyword; its rawValue stays "in".
   */
  `in`(
      rawValue = "in"
  ),
  UNKNOWN__(
      rawValue = "UNKNOWN__"
  );

  companion object {
    private val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
        "UserMeasurementHeightUnitType",
        listOf(
            "cm", "in"
        )
    )

    fun fromRawValue(rawValue: String): UserMeasurementHeightUnitEnum = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
