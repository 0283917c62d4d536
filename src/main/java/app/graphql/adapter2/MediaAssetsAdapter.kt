package app.graphql.adapter2

import app.graphql.model.Link
import app.graphql.model.LinkItem
import app.graphql.queries.WorkoutsCategoriesQuery.WorkoutEndingAssets
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Reads the images and audio lists; either may be missing or null.
 */
object MediaAssetsAdapter : Adapter<WorkoutEndingAssets> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkoutEndingAssets {
    var images: List<LinkItem>? = null
    var audio: List<Link>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Elements are non-null, so a null entry inside a present array fails while reading.
        0 -> images = Adapters.nullable(Adapters.list(Adapters.obj(LinkItemAdapter, false))).fromJson(reader,
            customScalarAdapters)
        1 -> audio = Adapters.nullable(Adapters.list(Adapters.obj(LinkAdapter, false))).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Absent fields stay null rather than becoming empty lists.
    return WorkoutEndingAssets(images, audio)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: WorkoutEndingAssets
  ) {
    writer.name("images")
    Adapters.nullable(Adapters.list(Adapters.obj(LinkItemAdapter, false))).toJson(writer, customScalarAdapters,
        value.images)
    writer.name("audio")
    Adapters.nullable(Adapters.list(Adapters.obj(LinkAdapter, false))).toJson(writer, customScalarAdapters,
        value.audio)
  }

  /**
   * Order must match the when branches: 0 images, 1 audio.
   */
  private val RESPONSE_NAMES: List<String> = listOf("images", "audio")
}
