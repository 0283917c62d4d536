/*
 * Describes a variable-free Apollo query that reads the workout days of the video workout section
 * and holds them in Data. id(), document() and name() identify the operation. adapter() parses the
 * response JSON into Data, and rootField() builds the compiled field tree from the shared workout
 * day selections.
 */
package app.graphql.queries

import app.graphql.adapter2.VideoWorkoutWrapperAdapter
import app.model2.QuerySchema
import app.workout.query.WorkoutDaysQuery
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

class WorkoutDatesQuery : Query<WorkoutDatesQuery.Data> {

    override fun id(): String =
        "d1e758fbe2235cbd5956ae24afd80fdbb70cada867379a5a6cef57921d148552"

    override fun document(): String = QUERY_DOCUMENT

    /**
     * No variables are declared in the query, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> = VideoWorkoutWrapperAdapter.obj()

    // Root "data" field of the query type with the workout day selections.
    override fun rootField(): CompiledField {
        val schema = QuerySchema.schema

        return CompiledField.Builder(RESPONSE_NAME, schema)
            .selections(WorkoutDaysQuery.selections)
            .build()
    }

    companion object {
        private const val OPERATION_NAME: String = "WorkoutDatesQuery"

        val QUERY_DOCUMENT: String = "query WorkoutDatesQuery { videoWorkout { workoutDays } }"

        private const val RESPONSE_NAME: String = "data"
    }

    /**
     * Instances hold no state, so they all compare equal; the class-based hashCode keeps that
     * contract.
     */
    override fun equals(other: Any?): Boolean = other is WorkoutDatesQuery

    override fun hashCode(): Int = WorkoutDatesQuery::class.hashCode()

    override fun name(): String = OPERATION_NAME

    data class Data(val videoWorkout: VideoWorkout?) : Query.Data

    /**
     * Elements are typed as List<*>, so callers must check each element's type themselves before
     * using it.
     */
    data class VideoWorkout(val workoutDays: List<*>?)
}
