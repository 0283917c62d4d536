/*
 * Handles ProgramDetailsQuery.AlternativeEasierProgram with the same two-pass read as
 * AltTypedRefAdapter. __typename is read first, the reader is rewound to the start of the object,
 * and ProgramAdapter then decodes the fragment from all of the object's fields. Writing emits
 * __typename and then the fragment's output into the same object.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.model.ProgramAdapter
import app.graphql.queries.ProgramDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedRefAdapter : Adapter<ProgramDetailsQuery.AlternativeEasierProgram> {
    const val version = 8
    private val responseNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ProgramDetailsQuery.AlternativeEasierProgram {
        var typename: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The rewind is what lets ProgramAdapter see every field again. Without it, ProgramAdapter
        // would begin past the last field.
        reader.rewind()
        val programFragment = ProgramAdapter.fromJson(reader, customScalarAdapters)
        // If __typename was not present in the first pass, the `!!` throws even when the fragment
        // decoded successfully.
        return ProgramDetailsQuery.AlternativeEasierProgram(
            __typename = typename!!,
            programFragment = programFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProgramDetailsQuery.AlternativeEasierProgram
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No field name is written before this call, so the fragment's fields join the same JSON
        // object that holds __typename.
        ProgramAdapter.toJson(writer, customScalarAdapters, value.programFragment)
    }
}
