/*
 * Reads and writes WorkoutDetailsByIdQuery's videoWorkout object, whose only field,
 * "workoutDetailsById", is passed to WorkoutDetailsAdapter. Wrapping that adapter in
 * obj().nullable() lets the lookup come back as JSON null, which gives a VideoWorkout holding null
 * instead of an exception.
 */
package app.graphql.adapter2

import app.graphql.queries.WorkoutDetailsByIdQuery.VideoWorkout
import app.graphql.queries.WorkoutDetailsByIdQuery.WorkoutDetails
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object WorkoutDetailsByIdAdapter : Adapter<VideoWorkout> {
  private val RESPONSE_NAMES: List<String> = listOf("workoutDetailsById")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoWorkout {
    var workoutDetailsById: WorkoutDetails? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() handles the nested object's braces, so WorkoutDetailsAdapter only sees its fields.
        0 -> workoutDetailsById = WorkoutDetailsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent key is treated the same as a JSON null, and the VideoWorkout is still built.
    return VideoWorkout(
      workoutDetailsById = workoutDetailsById
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoWorkout) {
    writer.name("workoutDetailsById")
    // A null workoutDetailsById is written as JSON null under the same key.
    WorkoutDetailsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.workoutDetailsById)
  }
}
