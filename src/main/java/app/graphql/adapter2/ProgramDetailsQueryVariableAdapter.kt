/*
 * Serializes ProgramDetailsQuery's programId variable; toJson and write produce the same single
 * name-value pair.
 */
package app.graphql.adapter2

import app.graphql.queries.ProgramDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of ProgramDetailsQuery (write is the entry its callers use); never read from a response.
 */
object ProgramDetailsQueryVariableAdapter : Adapter<ProgramDetailsQuery> {
    /**
     * Any read attempt throws IllegalStateException instead of building a query from response
     * JSON.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramDetailsQuery =
        throw IllegalStateException("Input type used in output position")

    /**
     * Delegates to write, so a change there applies to both entry points.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramDetailsQuery) =
        write(writer, customScalarAdapters, value)

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramDetailsQuery) {
        // Only one name and value are added, so the enclosing JSON object must already be open.
        writer.name("programId")
        IntAdapter.toJson(writer, customScalarAdapters, value.programId)
    }
}
