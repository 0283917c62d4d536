/*
 * Top-level Data adapter for WorkoutsCategoriesQuery. It reads and writes the single
 * "videoWorkout" key and hands the nested object to OnDemandExtendedWorkoutCategoriesAdapter,
 * wrapped with obj() and nullable().
 */
package app.graphql.adapter2

import app.graphql.queries.WorkoutsCategoriesQuery.Data
import app.graphql.queries.WorkoutsCategoriesQuery.VideoWorkout
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VideoWorkoutQueryAdapter : Adapter<Data> {
  private val RESPONSE_NAMES: List<String> = listOf("videoWorkout")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var videoWorkout: VideoWorkout? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into a null VideoWorkout, and obj() handles the nested
        // object's braces around the inner adapter.
        0 -> videoWorkout = OnDemandExtendedWorkoutCategoriesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key never appears, videoWorkout stays null and Data is still returned.
    return Data(
      videoWorkout = videoWorkout
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("videoWorkout")
    // Written with the same wrappers as in fromJson, so a null value comes out as JSON null.
    OnDemandExtendedWorkoutCategoriesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.videoWorkout)
  }
}
