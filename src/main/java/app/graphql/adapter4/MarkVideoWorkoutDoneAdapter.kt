/*
 * Handles the object that holds the mutation's single "videoWorkoutMarkDoneById" result and hands
 * that nested object to MutationResultAdapter2. VideoWorkoutDataAdapter reaches this adapter
 * through the "videoWorkout" field.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import api.operations.SingleWorkoutDoneMutation.VideoWorkout
import api.operations.SingleWorkoutDoneMutation.VideoWorkoutMarkDoneById
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MarkVideoWorkoutDoneAdapter : Adapter<VideoWorkout> {
  private val RESPONSE_NAMES = listOf<String>(
    "videoWorkoutMarkDoneById"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoWorkout {
    var _videoWorkoutMarkDoneById: VideoWorkoutMarkDoneById? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object before MutationResultAdapter2 reads it. That adapter
        // can then rewind and read the object again for each matching fragment, and a JSON null
        // yields a null result.
        0 -> _videoWorkoutMarkDoneById = MutationResultAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return VideoWorkout(
      videoWorkoutMarkDoneById = _videoWorkoutMarkDoneById
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VideoWorkout,
  ) {
    writer.name("videoWorkoutMarkDoneById")
    MutationResultAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.videoWorkoutMarkDoneById)
  }
}
