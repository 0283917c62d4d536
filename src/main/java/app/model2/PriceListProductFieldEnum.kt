/*
 * Maps the GraphQL enum "PriceListProductFieldEnumType" to the constants color and text. Any other
 * value falls back to UNKNOWN__.
 */
package app.model2

enum class PriceListProductFieldEnum(val rawValue: String) {
  color(
      rawValue = "color"
  ),
  text(
      rawValue = "text"
  ),
  UNKNOWN__(
      rawValue = "UNKNOWN__"
  );

  companion object {
    private val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
        "PriceListProductFieldEnumType",
        listOf(
            "color", "text"
        )
    )

    fun getType(): com.apollographql.apollo3.api.EnumType = type

    /**
     * Matches rawValue exactly, so "Color" returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): PriceListProductFieldEnum = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
