/*
 * Maps the GraphQL enum "DayEnumType" to the seven weekdays, with Monday first. UNKNOWN__ catches
 * any other day string.
 */
package app.model2

enum class Weekday(val rawValue: String) {
  MONDAY(
      rawValue = "MONDAY"
  ),
  TUESDAY(
      rawValue = "TUESDAY"
  ),
  WEDNESDAY(
      rawValue = "WEDNESDAY"
  ),
  THURSDAY(
      rawValue = "THURSDAY"
  ),
  FRIDAY(
      rawValue = "FRIDAY"
  ),
  SATURDAY(
      rawValue = "SATURDAY"
  ),
  SUNDAY(
      rawValue = "SUNDAY"
  ),
  UNKNOWN__(
      rawValue = "UNKNOWN__"
  );

  companion object {
    private val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
        "DayEnumType",
        listOf(
            "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY"
        )
    )

    /**
     * Scans values() for a case-sensitive match. For example, "FRIDAY" gives FRIDAY, "Friday"
     * gives UNKNOWN__, and "UNKNOWN__" itself matches UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): Weekday = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
