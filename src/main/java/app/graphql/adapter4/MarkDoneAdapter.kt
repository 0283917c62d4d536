/*
 * Handles the videoWorkout object of the workout-done mutation. Its single field,
 * videoWorkoutMarkDone, holds a result that can be one of several types. VideoWorkoutAdapter calls
 * it for "videoWorkout", and it passes the result object on to MutationResultAdapter.
 */
package app.graphql.adapter4

import api.operations.ProgramWorkoutDoneMutation.VideoWorkoutMarkDone as ProgramWorkoutDoneMarkDone
import api.operations.ProgramWorkoutDoneMutation.VideoWorkout
import api.operations.ProgramWorkoutDoneMutation.VideoWorkout as ProgramWorkoutDoneVideoWorkout
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MarkDoneAdapter : Adapter<ProgramWorkoutDoneVideoWorkout> {
  private val RESPONSE_NAMES = listOf("videoWorkoutMarkDone")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramWorkoutDoneVideoWorkout {
    var videoWorkoutMarkDone: ProgramWorkoutDoneMarkDone? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the whole result object. MutationResultAdapter needs this because it
        // reads __typename first and then rewinds to read the same object again for the matching
        // type.
        0 -> videoWorkoutMarkDone = MutationResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ProgramWorkoutDoneVideoWorkout(videoWorkoutMarkDone = videoWorkoutMarkDone)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramWorkoutDoneVideoWorkout) {
    writer.name("videoWorkoutMarkDone")
    MutationResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.videoWorkoutMarkDone)
  }
}
