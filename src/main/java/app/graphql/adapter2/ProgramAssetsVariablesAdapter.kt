/*
 * Writes ProgramAssetsQuery's programId as a JSON integer under its name.
 */
package app.graphql.adapter2

import app.graphql.queries.ProgramAssetsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of ProgramAssetsQuery; never read from a response.
 */
object ProgramAssetsVariablesAdapter : Adapter<ProgramAssetsQuery> {
    /**
     * Throws on every call, so passing this adapter where response data is parsed fails at once.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramAssetsQuery =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramAssetsQuery) {
        // Only a name and a value are written, so the caller must already have opened the
        // enclosing JSON object.
        writer.name("programId")
        IntAdapter.toJson(writer, customScalarAdapters, value.programId)
    }
}
