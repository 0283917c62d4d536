/*
 * Reads and writes the active program object by pairing its __typename with a fragment that
 * ProgramAdapter decodes from the same JSON object. fromJson scans once for __typename, rewinds,
 * and lets ProgramAdapter read the object again. toJson writes __typename followed by the
 * fragment's fields into one flat object.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.model.ProgramAdapter
import app.graphql.queries.ActiveProgramQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter : Adapter<ActiveProgramQuery.ActiveProgram> {
    private val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActiveProgramQuery.ActiveProgram {
        var typename: String? = null

        // This first pass picks out only __typename; the fragment's fields are read on the second
        // pass.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Go back to the start of the object so the fragment adapter reads it as well.
        reader.rewind()
        val programFragment = ProgramAdapter.fromJson(reader, customScalarAdapters)

        // __typename is required, and the !! throws if the key never appeared.
        return ActiveProgramQuery.ActiveProgram(
            __typename = typename!!,
            programFragment = programFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActiveProgramQuery.ActiveProgram) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before the fragment: ProgramAdapter writes its fields into the same
        // object, directly after __typename.
        ProgramAdapter.toJson(writer, customScalarAdapters, value.programFragment)
    }
}
