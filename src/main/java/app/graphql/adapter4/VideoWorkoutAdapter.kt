package app.graphql.adapter4

import api.operations.ProgramWorkoutDoneMutation.ProgramWorkoutDoneData
import api.operations.ProgramWorkoutDoneMutation.ProgramWorkoutDoneVideoWorkout
import j2.Adapter
import j2.CustomScalarAdapters
import j2.nullable
import j2.obj
import n2.JsonReader
import n2.JsonWriter

/**
 * Data root of the workout-done mutation, wrapping the nullable videoWorkout object.
 */
object VideoWorkoutAdapter : Adapter<ProgramWorkoutDoneData> {
  private val RESPONSE_NAMES = listOf("videoWorkout")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramWorkoutDoneData {
    var videoWorkout: ProgramWorkoutDoneVideoWorkout? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A null or absent videoWorkout yields null instead of an error.
        0 -> videoWorkout = MarkDoneAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ProgramWorkoutDoneData(videoWorkout)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramWorkoutDoneData) {
    // Always writes the key; null is written explicitly.
    writer.name("videoWorkout")
    MarkDoneAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.videoWorkout)
  }
}
