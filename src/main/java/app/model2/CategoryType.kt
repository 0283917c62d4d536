package app.model2

/**
 * Type of category
 */
enum class CategoryType(
  val rawValue: String
) {
  /**
   * Nature category
   */
  nature("nature"),
  /**
   * Meditation category
   */
  meditation("meditation"),
  /**
   * Sleep category
   */
  sleep("sleep"),
  /**
   * Sleep story category
   */
  sleep_story("sleep_story"),
  /**
   * Music category
   */
  music("music"),
  /**
   * Podcast category
   */
  podcast("podcast"),
  /**
   * Reel video category
   */
  reel("reel"),
  /**
   * Archival stream category
   */
  archival_stream("archival_stream"),
  /**
   * Audiobook category
   */
  audiobook("audiobook"),
  /**
   * Breathe category
   */
  breathe("breathe"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * All ten names match the entries above exactly; a new entry must be added here too, or the
     * type will not list it.
     */
    val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType("CategoryTypeEnum", listOf("nature",
        "meditation", "sleep", "sleep_story", "music", "podcast", "reel", "archival_stream",
        "audiobook", "breathe"))

    /**
     * The search is linear over eleven entries, and both an empty or unlisted string and the
     * literal "UNKNOWN__" give UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): CategoryType = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
