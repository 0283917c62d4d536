package app.model2

import com.apollographql.apollo3.api.EnumType

/**
A volume unit
*/
enum class VolumeUnit(val rawValue: String) {
  ml("ml"),
  cl("cl"),
  oz("oz"),
  /**
   * UNKNOWN__ is the fallback for any raw value not listed here, so it stays out of the GraphQL
   * type's value list.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun fromRawValue(rawValue: String): VolumeUnit {
      return values().firstOrNull { it.rawValue == rawValue} ?: UNKNOWN__
    }

    /**
     * Type representing this enum as a GraphQL enum.
     */
    val type: EnumType = EnumType("VolumeUnitType", listOf("ml", "cl", "oz"))
  }
}
