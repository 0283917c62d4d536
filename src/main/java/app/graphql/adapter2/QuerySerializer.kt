/*
 * Serializes VideoWorkoutDetailsQuery's workoutDate with the adapter registered for the Date
 * scalar in customScalarAdapters.
 */
package app.graphql.adapter2

import app.graphql.queries.VideoWorkoutDetailsQuery
import app.model2.DateScalarType
import app.mutation.CustomScalarValue
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of VideoWorkoutDetailsQuery: the workout date through the Date scalar's adapter.
 */
object QuerySerializer {
    fun serialize(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoWorkoutDetailsQuery) {
        writer.name("workoutDate")
        // The date's JSON form is whatever that registered adapter writes, so it is set where the
        // client registers the adapter, not here.
        customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType)
            .toJson(writer, customScalarAdapters, value.workoutDate)
    }
}
