/*
 * Serializes the workoutId variable of WorkoutDetailsByIdQuery as an Int and refuses to read it
 * back.
 */
package app.graphql.adapter2

import app.graphql.queries.WorkoutDetailsByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of WorkoutDetailsByIdQuery (write is the entry its callers use); never read from a response.
 */
object WorkoutDetailsByIdQueryAdapter : Adapter<WorkoutDetailsByIdQuery> {
    /**
     * Always throws IllegalStateException, because these are request variables and no response
     * holds them.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkoutDetailsByIdQuery =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WorkoutDetailsByIdQuery) =
        write(writer, customScalarAdapters, value)

    /**
     * Writes only the name and the value; the caller must already have begun the enclosing JSON
     * object and must end it afterwards.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WorkoutDetailsByIdQuery) {
        writer.name("workoutId")
        IntAdapter.toJson(writer, customScalarAdapters, value.workoutId)
    }
}
