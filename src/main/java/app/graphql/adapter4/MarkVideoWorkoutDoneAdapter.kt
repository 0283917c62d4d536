package app.graphql.adapter4

import api.operations.SingleWorkoutDoneMutation.VideoWorkout
import api.operations.SingleWorkoutDoneMutation.VideoWorkoutMarkDoneById
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Wraps the videoWorkoutMarkDoneById field of the mutation response.
 */
object MarkVideoWorkoutDoneAdapter : Adapter<VideoWorkout> {
  private val RESPONSE_NAMES = listOf<String>(
    "videoWorkoutMarkDoneById"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoWorkout {
    var _videoWorkoutMarkDoneById: VideoWorkoutMarkDoneById? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The true flag on obj() makes the object buffered, so MutationResultAdapter2 can rewind
        // the reader and scan the same object several times.
        0 -> _videoWorkoutMarkDoneById = Adapters.nullable(Adapters.obj(MutationResultAdapter2,true)).fromJson(reader, customScalarAdapters)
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
    // The same buffered wrapper is used when writing, to match the read side.
    Adapters.nullable(Adapters.obj(MutationResultAdapter2,true)).toJson(writer, customScalarAdapters, value.videoWorkoutMarkDoneById)
  }
}
