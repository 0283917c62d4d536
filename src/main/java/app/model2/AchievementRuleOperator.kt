/*
 * Maps operator strings to enum constants, falling back to UNKNOWN__, and describes the schema
 * enum, whose listed values leave out that fallback.
 */
package app.model2

import com.apollographql.apollo3.api.EnumType

/**
The operator
*/
enum class AchievementRuleOperator(val rawValue: String) {
  LESS_THAN("LESS_THAN"),
  LESS_OR_EQUAL("LESS_OR_EQUAL"),
  GREATHER_THAN("GREATHER_THAN"),
  GREATHER_OR_EQUAL("GREATHER_OR_EQUAL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The match is exact and case-sensitive, so "less_than" or an empty string yields UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): AchievementRuleOperator {
      return values().firstOrNull { it.rawValue == rawValue} ?: UNKNOWN__
    }

    /**
     * Type representing this enum as a GraphQL enum.
     */
    val type: EnumType = EnumType("AchievementRuleEnumType", listOf("LESS_THAN", "LESS_OR_EQUAL", "GREATHER_THAN", "GREATHER_OR_EQUAL"))
  }
}
