/*
 * Decodes lowercase strings into constants, turning unmatched ones into UNKNOWN__, and defines the
 * schema enum SexType.
 */
package app.model2

import com.apollographql.apollo3.api.EnumType

enum class Sex(val rawValue: String) {
  male("male"),
  female("female"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The match is case-sensitive, so "Male" yields UNKNOWN__, not male.
     */
    fun fromRawValue(rawValue: String): Sex {
      return values().firstOrNull { it.rawValue == rawValue} ?: UNKNOWN__
    }

    /**
     * Type representing this enum as a GraphQL enum.
     */
    val type: EnumType = EnumType("SexType", listOf("male", "female"))
  }
}
