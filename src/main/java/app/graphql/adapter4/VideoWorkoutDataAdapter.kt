/*
 * Top-level Data of SingleWorkoutDoneMutation: reads and writes the nullable "videoWorkout" object
 * and hands its contents to MarkVideoWorkoutDoneAdapter, which in turn reaches the typed mutation
 * result.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import api.operations.SingleWorkoutDoneMutation.Data
import api.operations.SingleWorkoutDoneMutation.VideoWorkout
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoWorkoutDataAdapter : Adapter<Data> {
  private val RESPONSE_NAMES = listOf<String>(
    "videoWorkout"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _videoWorkout: VideoWorkout? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // An unbuffered obj() is enough at this level; buffering starts one level down, for the
        // object that MutationResultAdapter2 rewinds.
        0 -> _videoWorkout = MarkVideoWorkoutDoneAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Data(
      videoWorkout = _videoWorkout
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) {
    writer.name("videoWorkout")
    MarkVideoWorkoutDoneAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.videoWorkout)
  }
}
