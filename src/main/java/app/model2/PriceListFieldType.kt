package app.model2

/**
 * Type of PriceListField
 */
enum class PriceListFieldType(
  val rawValue: String
) {
  /**
   * Color
   */
  color("color"),
  /**
   * Text
   */
  text("text"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The names here must stay in step with the entries above, or values go unregistered.
     */
    val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType("PriceListFieldEnumType",
        listOf("color", "text"))

    /**
     * Matching is exact and case sensitive, so any unlisted field type maps to UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): PriceListFieldType = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
