/*
 * Maps the SystemOfMeasuresType GraphQL enum to imperial, si and si_cl, with an UNKNOWN__
 * fallback.
 */
package app.model2

import com.apollographql.apollo3.api.EnumType

enum class SystemOfMeasuresType(val rawValue: String) {
  imperial("imperial"),
  si("si"),
  si_cl("si_cl"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType =
        EnumType(name = "SystemOfMeasuresType", values = listOf("imperial", "si", "si_cl"))

    /**
     * Only exact matches count: "si_cl" returns si_cl, while "SI" returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): SystemOfMeasuresType {
      return values().firstOrNull { it.rawValue == rawValue } ?: SystemOfMeasuresType.UNKNOWN__
    }
  }
}
