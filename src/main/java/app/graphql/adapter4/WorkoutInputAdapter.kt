package app.graphql.adapter4

import api.operations.ProgramWorkoutDoneMutation
import app.model2.DateScalarType
import app.model2.DateTimeScalarType
import j2.Adapter
import j2.CustomScalarAdapters
import j2.IntAdapter
import j2.Optional
import j2.StringAdapter
import j2.list
import j2.nullable
import j2.present
import n2.JsonReader
import n2.JsonWriter

/**
 * Serializes the mutation's variables; it is only valid as input and is never parsed.
 */
object WorkoutInputAdapter : Adapter<ProgramWorkoutDoneMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramWorkoutDoneMutation {
    // Reading variables back is unsupported, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramWorkoutDoneMutation) {
    writer.name("programId")
    IntAdapter.toJson(writer, customScalarAdapters, value.programId)
    writer.name("workoutDate")
    // Date and date-time are custom scalars and need adapters registered under these types.
    customScalarAdapters.responseAdapterFor<Any>(DateScalarType.dateType).toJson(writer, customScalarAdapters, value.workoutDate)
    writer.name("doneAt")
    customScalarAdapters.responseAdapterFor<Any>(DateTimeScalarType.dateTimeType).toJson(writer, customScalarAdapters, value.doneAt)
    // The key is omitted when absent; a present null is still written as null.
    if (value.skippedExerciseIds is Optional.Present) {
      writer.name("skippedExerciseIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.skippedExerciseIds)
    }
  }
}
