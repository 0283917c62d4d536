/*
 * Maps the ArchivalTypeEnumType GraphQL enum to Kotlin constants, with UNKNOWN__ catching any
 * string not listed.
 */
package app.model2

import com.apollographql.apollo3.api.EnumType

enum class ArchivalTypeEnum(val rawValue: String) {
  on_demand("on_demand"),
  past_live("past_live"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType =
        EnumType(name = "ArchivalTypeEnumType", values = listOf("on_demand", "past_live"))

    /**
     * This is a case-sensitive scan, so "On_Demand" or any unlisted string returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): ArchivalTypeEnum {
      return values().firstOrNull { it.rawValue == rawValue } ?: ArchivalTypeEnum.UNKNOWN__
    }
  }
}
