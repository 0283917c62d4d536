/*
 * Reads and writes ProgramDetailsQuery.AlternativeHarderProgram, which pairs the object's
 * __typename with a fragment model that ProgramAdapter decodes from the same JSON object. Reading
 * takes two passes over one object: the first picks out __typename, then a rewind lets the
 * fragment adapter read every field again. Writing puts __typename first and lets ProgramAdapter
 * add its fields to the same object.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.model.ProgramAdapter
import app.graphql.queries.ProgramDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AltTypedRefAdapter : Adapter<ProgramDetailsQuery.AlternativeHarderProgram> {
    const val version = 8
    private val responseNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ProgramDetailsQuery.AlternativeHarderProgram {
        var typename: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The rewind goes back to the start of the current object. Without it, ProgramAdapter
        // would start after the last field and find nothing to read.
        reader.rewind()
        val programFragment = ProgramAdapter.fromJson(reader, customScalarAdapters)
        // __typename comes from the first pass, before the rewind. If the response lacks it, the
        // `!!` throws here.
        return ProgramDetailsQuery.AlternativeHarderProgram(
            __typename = typename!!,
            programFragment = programFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProgramDetailsQuery.AlternativeHarderProgram
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before this call, so the fragment's output goes into the same object
        // as __typename, not into a nested object.
        ProgramAdapter.toJson(writer, customScalarAdapters, value.programFragment)
    }
}
