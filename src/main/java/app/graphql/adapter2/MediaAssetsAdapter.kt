/*
 * Converts the workout ending assets object into WorkoutEndingAssets. Each element of the "images"
 * array goes to LinkItemAdapter and each element of the "audio" array goes to LinkAdapter.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql.queries.WorkoutsCategoriesQuery.Audio2
import app.graphql.queries.WorkoutsCategoriesQuery.Image
import app.graphql.queries.WorkoutsCategoriesQuery.WorkoutEndingAssets
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MediaAssetsAdapter : Adapter<WorkoutEndingAssets> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkoutEndingAssets {
    var images: List<Image>? = null
    var audio: List<Audio2>? = null
    // Index 0 of RESPONSE_NAMES fills images and index 1 fills audio. Any other result ends the
    // loop, and a list that never appears stays null.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // In obj().list().nullable() only the list itself may be null. Its elements are typed as
        // non-null Image values, each wrapped in its own braces by obj().
        0 -> images = LinkItemAdapter.obj().list().nullable().fromJson(reader,
            customScalarAdapters)
        1 -> audio = LinkAdapter.obj().list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return WorkoutEndingAssets(images, audio)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: WorkoutEndingAssets
  ) {
    writer.name("images")
    LinkItemAdapter.obj().list().nullable().toJson(writer, customScalarAdapters,
        value.images)
    writer.name("audio")
    LinkAdapter.obj().list().nullable().toJson(writer, customScalarAdapters,
        value.audio)
  }

  private val RESPONSE_NAMES: List<String> = listOf("images", "audio")
}
