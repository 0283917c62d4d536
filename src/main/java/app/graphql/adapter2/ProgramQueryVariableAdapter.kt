/*
 * Serializes ProgramQuery's programId variable as an integer, in the same shape as the
 * ProgramDetailsQuery variable adapter.
 */
package app.graphql.adapter2

import app.graphql.queries.ProgramQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of ProgramQuery (write is the entry its callers use); never read from a response.
 */
object ProgramQueryVariableAdapter : Adapter<ProgramQuery> {
    /**
     * Reading is refused with IllegalStateException on every call.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramQuery =
        throw IllegalStateException("Input type used in output position")

    /**
     * Forwards to write, which keeps one place that decides the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery) =
        write(writer, customScalarAdapters, value)

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramQuery) {
        // The enclosing object must already be open, since only a name and a value are written.
        writer.name("programId")
        IntAdapter.toJson(writer, customScalarAdapters, value.programId)
    }
}
