/*
 * Maps the raw strings of the GraphQL ResourceEnum to Kotlin constants for Apollo.
 */
package schema

import com.apollographql.apollo3.api.EnumType

/**
 * The resource a user pass is for (UserPassQuery's variable and results). Only the values the app names
 * (RemoteDataSource's live and intermittent-fasting features) are listed; anything else reads as UNKNOWN__.
 */
enum class ResourceEnum(val rawValue: String) {
  live("live"),
  valtaRia("valtaRia"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ResourceEnum", listOf("live", "valtaRia"))

    /**
     * Scans values() in order and needs an exact, case-sensitive match of rawValue, so "Live"
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ResourceEnum =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
