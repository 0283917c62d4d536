/*
 * Reads one tag of a program in two passes over a single buffered object. The first pass takes its
 * __typename. After a rewind, the second pass reads all tag fields through TagFragmentAdapter, and
 * the two results are combined into ProgramFragment.Tag.
 */
package app.graphql.model

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TagNodeAdapter : Adapter<ProgramFragment.Tag> {

    private val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramFragment.Tag {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Go back to the start of the object so the fragment adapter reads the same fields
        reader.rewind()
        // This second pass depends on the obj(true) buffering done by the caller. The __typename!!
        // check below throws if the object had no such field.
        val _tagFragment = TagFragmentAdapter.fromJson(reader, customScalarAdapters)
        return ProgramFragment.Tag(__typename!!, _tagFragment)
    }

    /**
     * Writes __typename and the tag fields into one flat object, mirroring the single object that
     * fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramFragment.Tag) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TagFragmentAdapter.toJson(writer, customScalarAdapters, value.tagFragment)
    }
}
