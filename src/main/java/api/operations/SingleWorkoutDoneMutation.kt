/*
 * Builds a GraphQL mutation that marks one video workout done at a given time, optionally listing
 * exercise ids that were skipped. The three constructor values are exposed through getters and
 * handed, together with this instance, to WorkoutDoneInputAdapter when variables are written.
 * VideoWorkoutDataAdapter parses the reply into Data, then VideoWorkout, then
 * VideoWorkoutMarkDoneById, whose fragment fields carry either a success code or validation
 * messages per field. equals and hashCode use all three values, so instances with identical
 * arguments are interchangeable.
 */
package api.operations

import com.apollographql.apollo3.api.obj
import app.graphql.adapter4.VideoWorkoutDataAdapter
import app.graphql.adapter4.WorkoutDoneInputAdapter
import app.graphql.query.VideoWorkoutMarkDoneByIdQuery
import app.model2.MutationType
import app.mutation.CustomScalarValue
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

class SingleWorkoutDoneMutation(
  private val workoutId: Int,
  private val doneAt: CustomScalarValue,
  private val skippedExerciseIds: Optional<List<String>?>) : Mutation<SingleWorkoutDoneMutation.Data> {

  public val workoutIdValue: Int
    get() = workoutId

  public val doneAtValue: CustomScalarValue
    get() = doneAt

  /**
   * With Apollo's Optional, Absent leaves the variable out entirely, while Present(null) sends an
   * explicit null. The document declares [String!] without "!", so both are allowed.
   */
  public val skippedExerciseIdsValue: Optional<List<String>?>
    get() = skippedExerciseIds

  public override fun adapter(): Adapter<Data> = VideoWorkoutDataAdapter.obj()

  /**
   * The adapter receives the whole operation and can only reach the private arguments through the
   * public getters above.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = WorkoutDoneInputAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * The label woroutId is spelled the same way as the variable name in DOCUMENT.
   */
  public override fun toString(): String = "SingleWorkoutDoneMutation(woroutId=$workoutId, doneAt=$doneAt, skippedExerciseIds=$skippedExerciseIds)"

  public override fun hashCode(): Int {
    // The hash folds the fields in with the usual multiplier 31. For workoutId 5, a doneAt hash of
    // 2 and a skippedExerciseIds hash of 3, the result is (5*31+2)*31+3 = 4870. Large values wrap
    // silently on Int overflow.
    var result = workoutId.hashCode()
    result = result * 31 + doneAt.hashCode()
    result = result * 31 + skippedExerciseIds.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SingleWorkoutDoneMutation) return false
    // Every field is compared, matching the three fields hashed above, so equal instances always
    // share a hash.
    if (workoutId != other.workoutId) return false
    if (doneAt != other.doneAt) return false
    if (skippedExerciseIds != other.skippedExerciseIds) return false
    return true
  }

  public override fun id(): String = "61d2a89119c05abcf671352e9b343df0cab68c4afde46e2727d6bd21b3c2efaf"

  /**
   * The root field is named "data" on the mutation type and reuses videoWorkoutFields. That list
   * must really contain CompiledSelection items, because the cast is unchecked.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(VideoWorkoutMarkDoneByIdQuery.videoWorkoutFields as List<CompiledSelection>).build()

  public override fun document(): String = DOCUMENT

  public override fun name(): String = "SingleWorkoutDoneMutation"

  public data class Data(
    public val videoWorkout: VideoWorkout?
  ) : Mutation.Data

  public data class VideoWorkout(
    public val videoWorkoutMarkDoneById: VideoWorkoutMarkDoneById?
  )

  /**
   * Only one of the two fragment fields can match a given __typename. A type that matches neither
   * fragment leaves both null.
   */
  public data class VideoWorkoutMarkDoneById(
    public val __typename: String,
    public val onBasicMutationSuccess: OnBasicMutationSuccess?,
    public val onValidationException: OnValidationException?
  )

  public data class OnBasicMutationSuccess(
    public val code: Int?
  )

  public data class OnValidationException(
    public val code: Int?,
    public val messages: List<String?>?,
    public val details: List<Detail?>?
  )

  public data class Detail(
    public val fieldName: String?,
    public val messages: List<String?>?
  )

  public companion object {
    public val DOCUMENT: String
      get() = "mutation SingleWorkoutDoneMutation(\$woroutId: Int!, \$doneAt: DateTime!, \$skippedExerciseIds: [String!]) { videoWorkout { videoWorkoutMarkDoneById(workoutId: \$woroutId, doneAt: \$doneAt, skippedExerciseIds: \$skippedExerciseIds) { __typename ... on BasicMutationSuccess { code } ... on ValidationException { code messages details { fieldName messages } } } } }"
  }
}
