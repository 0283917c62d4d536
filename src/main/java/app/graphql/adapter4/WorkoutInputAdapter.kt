/*
 * Writes the variables of the workout-done mutation as JSON fields. These are a required program
 * id, two date values encoded by custom scalar adapters looked up in customScalarAdapters, and an
 * optional list of skipped exercise ids. The adapter only serialises; reading always throws.
 */
package app.graphql.adapter4

import app.mutation.CustomScalarValue
import api.operations.ProgramWorkoutDoneMutation
import app.model2.DateScalarType
import app.model2.DateTimeScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WorkoutInputAdapter : Adapter<ProgramWorkoutDoneMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramWorkoutDoneMutation {
    // Every call fails with IllegalStateException, so this adapter must never be used to parse a
    // response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramWorkoutDoneMutation) {
    writer.name("programId")
    IntAdapter.toJson(writer, customScalarAdapters, value.programId)
    writer.name("workoutDate")
    // workoutDate and doneAt go through the adapters registered for DateScalarType.dateType and
    // DateTimeScalarType.dateTimeType, so their JSON form depends on those registrations.
    customScalarAdapters.responseAdapterFor<Any>(DateScalarType.dateType).toJson(writer, customScalarAdapters, value.workoutDate)
    writer.name("doneAt")
    customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.dateTimeType).toJson(writer, customScalarAdapters, value.doneAt)
    // An Absent value leaves the key out entirely, while Present(null) writes
    // "skippedExerciseIds": null. present() unwraps the Present before the list adapter writes it.
    if (value.skippedExerciseIds is Optional.Present) {
      writer.name("skippedExerciseIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.skippedExerciseIds)
    }
  }
}
