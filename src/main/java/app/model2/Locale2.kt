/*
 * Decodes locale tags such as "de_DE" into constants, with UNKNOWN__ for any others. The schema
 * type is named LocaleType, not after this class.
 */
package app.model2

import com.apollographql.apollo3.api.EnumType

enum class Locale2(val rawValue: String) {
  en_US("en_US"),
  pl_PL("pl_PL"),
  en_GB("en_GB"),
  cs_CZ("cs_CZ"),
  de_DE("de_DE"),
  sv_SE("sv_SE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The match is exact, so "de-DE" or "de_de" returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): Locale2 {
      return values().firstOrNull { it.rawValue == rawValue} ?: UNKNOWN__
    }

    /**
     * Type representing this enum as a GraphQL enum.
     */
    val type: EnumType = EnumType("LocaleType", listOf("en_US", "pl_PL", "en_GB", "cs_CZ", "de_DE", "sv_SE"))
  }
}
