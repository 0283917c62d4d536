package app.graphql.adapter4

import api.operations.SingleWorkoutDoneMutation.Data
import api.operations.SingleWorkoutDoneMutation.VideoWorkout
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Reads and writes the top-level data object of the workout-done mutation, which has a single
 * field.
 */
object VideoWorkoutDataAdapter : Adapter<Data> {
  private val RESPONSE_NAMES = listOf<String>(
    "videoWorkout"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _videoWorkout: VideoWorkout? = null
    while(true) {
      // selectName returns the index in RESPONSE_NAMES, or a negative value once the object has no
      // more fields, which ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _videoWorkout = Adapters.nullable(Adapters.obj(MarkVideoWorkoutDoneAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null videoWorkout field stays null here rather than failing.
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
    Adapters.nullable(Adapters.obj(MarkVideoWorkoutDoneAdapter)).toJson(writer, customScalarAdapters, value.videoWorkout)
  }
}
