package app.model2

/**
 * Supported app locales
 */
enum class AvailableLocale(
  val rawValue: String
) {
  /**
   * English, UK
   */
  en_GB("en_GB"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The registered name "AvailableLocaleType" differs from the class name AvailableLocale.
     */
    val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType("AvailableLocaleType",
        listOf("en_GB"))

    /**
     * All values except UNKNOWN__
     */
    fun knownValues(): Array<AvailableLocale> = arrayOf(en_GB)
  }
}
