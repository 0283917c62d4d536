package app.graphql.adapter4

import api.operations.SingleWorkoutDoneMutation
import app.model2.DateTimeScalarType
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import j2.Optional
import n2.JsonReader
import n2.JsonWriter

/**
 * Writes the variables of the single workout done mutation; reading is not supported.
 */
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
    // This key name is what gets sent to the server, so it must match the operation's variable
    // name exactly.
    writer.name("woroutId")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.workoutId)
    writer.name("doneAt")
    // doneAt goes through the adapter registered for the date-time scalar, so its wire format
    // depends on that registration.
    customScalarAdapters.responseAdapterFor<Any>(DateTimeScalarType.dateTimeType).toJson(writer,
        customScalarAdapters, value.doneAt)
    // skippedExerciseIds is left out unless present; when present, the list may be null but its
    // entries may not.
    if (value.skippedExerciseIds is Optional.Present) {
      writer.name("skippedExerciseIds")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter)))
          .toJson(writer, customScalarAdapters, value.skippedExerciseIds)
    }
  }
}
