/*
 * Writes the variables of SingleWorkoutDoneMutation into the request JSON. Like
 * ProfileInputAdapter, it refuses to read and throws from fromJson.
 */
package app.graphql.adapter4

import app.mutation.CustomScalarValue
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import api.operations.SingleWorkoutDoneMutation
import app.model2.DateTimeScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WorkoutDoneInputAdapter : Adapter<SingleWorkoutDoneMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SingleWorkoutDoneMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SingleWorkoutDoneMutation,
  ) {
    // The workout id and doneAt are sent on every call, and the key string written here is the
    // variable name the server receives.
    writer.name("woroutId")
    IntAdapter.toJson(writer, customScalarAdapters, value.workoutIdValue)
    writer.name("doneAt")
    // doneAt is serialized by the adapter registered in customScalarAdapters for
    // DateTimeScalarType.dateTimeType, so its JSON form depends on that registration.
    customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.dateTimeType).toJson(writer,
        customScalarAdapters, value.doneAtValue)
    // skippedExerciseIds is sent only when Present: Present(null) writes null, and
    // Present(listOf("a", "b")) writes ["a","b"].
    if (value.skippedExerciseIdsValue is Optional.Present) {
      writer.name("skippedExerciseIds")
      StringAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value.skippedExerciseIdsValue as Optional.Present<List<String>?>)
    }
  }
}
