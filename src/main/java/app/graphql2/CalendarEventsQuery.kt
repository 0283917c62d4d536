/*
 * Describes a GraphQL query for the current user's workout calendar entries between two dates.
 * DateRangeInputAdapter receives the whole query to write dateFrom and dateTo. DOCUMENT and
 * OPERATION_ID supply the operation text and identifier. MeWrapperAdapter decodes the reply
 * through me, videoWorkout and workoutsCalendar into one WorkoutsCalendar per entry. rootField()
 * gives the compiled selections from VideoWorkoutSelections.
 */
package app.graphql2

import app.adapters.DateRangeInputAdapter
import app.adapters.MeWrapperAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.model2.QuerySchema
import app.model2.WorkoutDayStatus
import app.mutation.CustomScalarValue
import graphql.selections.VideoWorkoutSelections

data class CalendarEventsQuery(
  val dateFrom: CustomScalarValue,
  val dateTo: CustomScalarValue,
) : Query<CalendarEventsQuery.Data> {
  override fun name(): String = "CalendarEventsQuery"

  override fun document(): String = DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DateRangeInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MeWrapperAdapter.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", QuerySchema.schema)
      .selections(VideoWorkoutSelections.INSTANCE.fields as List<CompiledSelection>)
      .build()

  /**
   * Each level is nullable, so callers must check me, then videoWorkout, then workoutsCalendar
   * before reading entries.
   */
  data class Data(
    val me: Me?,
  ) : Query.Data

  data class Me(
    val videoWorkout: VideoWorkout?,
  )

  data class VideoWorkout(
    val workoutsCalendar: List<WorkoutsCalendar>?,
  )

  /**
   * workoutDate is the only non-null field; status, program, workout and the three Int values may
   * each be missing for an entry.
   */
  data class WorkoutsCalendar(
    val workoutDate: CustomScalarValue,
    val status: WorkoutDayStatus?,
    val program: Program?,
    val workout: Workout?,
    val exerciseCount: Int?,
    val workoutTime: Int?,
    val energyExpenditure: Int?,
  )

  data class Program(
    val id: Int,
    val name: String,
  )

  data class Workout(
    val id: Int,
    val name: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "05fb46e281bb250fd3d2173f202b85e01c806ff370b5bfa6b1b47c9dd4f04e70"

    /**
     * Both required Date! variables go straight to workoutsCalendar, and ${'$'} keeps each $
     * literal in the Kotlin string.
     */
    val DOCUMENT: String
      get() =
        "query CalendarEventsQuery(${'$'}dateFrom: Date!, ${'$'}dateTo: Date!) { me { videoWorkout { workoutsCalendar(dateFrom: ${'$'}dateFrom, dateTo: ${'$'}dateTo) { workoutDate status program { id name } workout { id name } exerciseCount workoutTime energyExpenditure } } } }"
  }
}
