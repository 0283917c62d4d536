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
    val type: j2.A_2 = j2.A_2("AvailableLocaleType",
        listOf("en_GB"))

    /**
     * All values except UNKNOWN__
     */
    fun knownValues(): Array<AvailableLocale> = arrayOf(en_GB)
  }
}
