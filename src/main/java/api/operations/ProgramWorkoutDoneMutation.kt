/*
 * Describes a GraphQL mutation that marks a program's video workout as done for a given date,
 * optionally with a list of skipped exercises, and maps the server's reply into nested data
 * classes. Apollo takes the text, name and id from the companion constants. It writes the four
 * constructor values as variables through serializeVariables() and parses the response into Data
 * using the adapter from adapter().
 */
package api.operations

import app.graphql.adapter4.VideoWorkoutAdapter
import app.graphql.adapter4.WorkoutInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.model2.MutationType
import app.mutation.CustomScalarValue
import app.graphql.query.VideoWorkoutMarkDoneQuery

data class ProgramWorkoutDoneMutation(
  val programId: Int,
  val workoutDate: CustomScalarValue,
  val doneAt: CustomScalarValue,
  val skippedExerciseIds: Optional<List<String>?>,
) : Mutation<ProgramWorkoutDoneMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this whole instance to WorkoutInputAdapter so it can read every property when writing
   * the variables JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    WorkoutInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = VideoWorkoutAdapter.obj()

  /**
   * Roots the selection at "data" under the mutation type and reuses the selection list held by
   * VideoWorkoutMarkDoneQuery.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", MutationType.type).selections(VideoWorkoutMarkDoneQuery.videoWorkoutFields as List<CompiledSelection>).build()

  /**
   * Apollo can send this fixed identifier to name the operation instead of sending the full
   * document text.
   */
  override fun id(): String = OPERATION_ID

  data class Data(
    val videoWorkout: VideoWorkout?,
  ) : Mutation.Data

  data class VideoWorkout(
    val videoWorkoutMarkDone: VideoWorkoutMarkDone?,
  )

  /**
   * __typename names the concrete result type; the two nullable fields mirror the document's
   * inline fragments on BasicMutationSuccess and ValidationException.
   */
  data class VideoWorkoutMarkDone(
    val __typename: String,
    val onBasicMutationSuccess: OnBasicMutationSuccess?,
    val onValidationException: OnValidationException?,
  )

  data class OnBasicMutationSuccess(
    val code: Int?,
  )

  data class OnValidationException(
    val code: Int?,
    val messages: List<String?>?,
    val details: List<Detail?>?,
  )

  data class Detail(
    val fieldName: String?,
    val messages: List<String?>?,
  )

  companion object {
    const val OPERATION_ID: String = "f24e5dd8ce1c465d27abd7c9a716dc15db2736f4f83a8feb9b74f042f0cbd34f"

    const val OPERATION_NAME: String = "ProgramWorkoutDoneMutation"

    /**
     * The getter evaluates the template on every access; each ${'$'} produces a literal dollar
     * sign, so the text reads $programId and so on.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ProgramWorkoutDoneMutation(${'$'}programId: Int!, ${'$'}workoutDate: Date!, ${'$'}doneAt: DateTime!, ${'$'}skippedExerciseIds: [String!]) { videoWorkout { videoWorkoutMarkDone(programId: ${'$'}programId, workoutDate: ${'$'}workoutDate, doneAt: ${'$'}doneAt, skippedExerciseIds: ${'$'}skippedExerciseIds) { __typename ... on BasicMutationSuccess { code } ... on ValidationException { code messages details { fieldName messages } } } } }"
  }
}
