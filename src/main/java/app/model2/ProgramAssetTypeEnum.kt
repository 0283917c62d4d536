/*
 * Maps the GraphQL enum "ProgramAssetTypeEnum" to audio, image, video and cover_image. UNKNOWN__
 * covers any value not listed.
 */
package app.model2

enum class ProgramAssetTypeEnum(val rawValue: String) {
  audio(
      rawValue = "audio"
  ),
  image(
      rawValue = "image"
  ),
  video(
      rawValue = "video"
  ),
  cover_image(
      rawValue = "cover_image"
  ),
  UNKNOWN__(
      rawValue = "UNKNOWN__"
  );

  companion object {
    private val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
        "ProgramAssetTypeEnum",
        listOf(
            "audio", "image", "video", "cover_image"
        )
    )

    fun getType(): com.apollographql.apollo3.api.EnumType = type

    /**
     * Requires an exact rawValue match over values(). For example, "cover_image" gives
     * cover_image, but "COVER_IMAGE" or "coverImage" gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): ProgramAssetTypeEnum = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
