/*
 * Reads and writes the top-level data of the workout-done mutation, whose single field
 * "videoWorkout" is an optional object. Data passes from here to MarkDoneAdapter and then to
 * MutationResultAdapter, which picks the success or validation branch from the type name.
 */
package app.graphql.adapter4

import api.operations.ProgramWorkoutDoneMutation.Data
import api.operations.ProgramWorkoutDoneMutation.Data as ProgramWorkoutDoneData
import api.operations.ProgramWorkoutDoneMutation.VideoWorkout
import api.operations.ProgramWorkoutDoneMutation.VideoWorkout as ProgramWorkoutDoneVideoWorkout
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoWorkoutAdapter : Adapter<ProgramWorkoutDoneData> {
  private val RESPONSE_NAMES = listOf("videoWorkout")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramWorkoutDoneData {
    var videoWorkout: ProgramWorkoutDoneVideoWorkout? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // This object is read only once, so plain obj() is enough, unlike the buffered result one
        // level deeper.
        0 -> videoWorkout = MarkDoneAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing key leaves videoWorkout null.
    return ProgramWorkoutDoneData(videoWorkout)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramWorkoutDoneData) {
    writer.name("videoWorkout")
    MarkDoneAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.videoWorkout)
  }
}
