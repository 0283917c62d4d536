/*
 * Weight units keyed by their raw strings, with UNKNOWN__ for values not listed.
 */
package pl.lanvovio.dietandtraining.type

import o5.f_2

enum class UserMeasurementWeightUnitType(
  override val rawValue: String
) : f_2 {
  KG("kg"),
  LB("lb"),
  /**
   * Fallback for unrecognized raw values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The match is linear and case-sensitive: "kg" yields KG, while "KG" or "st" yields UNKNOWN__
     * instead of throwing.
     */
    fun fromRawValue(rawValue: String): UserMeasurementWeightUnitType =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
