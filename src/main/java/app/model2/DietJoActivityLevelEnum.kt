/*
 * Maps the GraphQL enum "DietJoActivityLevelType" to Kotlin constants, each carrying its wire
 * string. UNKNOWN__ catches any value this enum does not list.
 */
package app.model2

enum class DietJoActivityLevelEnum(val rawValue: String) {
  ACTIVITY_LEVEL_NONE(
      rawValue = "ACTIVITY_LEVEL_NONE"
  ),
  ACTIVITY_LEVEL_LOW(
      rawValue = "ACTIVITY_LEVEL_LOW"
  ),
  ACTIVITY_LEVEL_MEDIUM(
      rawValue = "ACTIVITY_LEVEL_MEDIUM"
  ),
  ACTIVITY_LEVEL_HIGH(
      rawValue = "ACTIVITY_LEVEL_HIGH"
  ),
  UNKNOWN__(
      rawValue = "UNKNOWN__"
  );

  companion object {
    private val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
        "DietJoActivityLevelType",
        listOf(
            "ACTIVITY_LEVEL_NONE", "ACTIVITY_LEVEL_LOW", "ACTIVITY_LEVEL_MEDIUM", "ACTIVITY_LEVEL_HIGH"
        )
    )

    /**
     * Searches values() for an exact, case-sensitive rawValue match. For example,
     * "ACTIVITY_LEVEL_LOW" gives ACTIVITY_LEVEL_LOW, while "activity_level_low" falls back to
     * UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): DietJoActivityLevelEnum = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
