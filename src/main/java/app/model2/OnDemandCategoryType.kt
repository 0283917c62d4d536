package app.model2

/**
 * The type of the category.
 */
enum class OnDemandCategoryType(
  val rawValue: String
) {
  live("live"),
  single("single"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType("OnDemandCategoryTypeEnum",
        listOf("live", "single"))

    /**
     * Any raw value not matched by an entry, including "UNKNOWN__" itself, maps to UNKNOWN__, so a
     * new server value never throws here.
     */
    fun fromRawValue(rawValue: String): OnDemandCategoryType = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
