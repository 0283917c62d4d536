package app.graphql.model

import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Reads a tag whose fields come from both its own __typename and the fields of TagFragment.
 */
object TagNodeAdapter : b_2<ProgramFragment.Tag> {

    private val RESPONSE_NAMES = listOf(
        "__typename",
    )

    /**
     * Reads __typename first, then rewinds so that TagFragmentAdapter parses the same object again
     * from the start.
     */
    override fun b(reader: f_2, customScalarAdapters: w_2): ProgramFragment.Tag {
        var __typename: String? = null
        while (true) {
            when (reader.Y0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Go back to the start of the object so the fragment adapter reads the same fields
        reader.s()
        val _tagFragment = TagFragmentAdapter.b(reader, customScalarAdapters)
        // If __typename is absent, this throws.
        return ProgramFragment.Tag(__typename!!, _tagFragment)
    }

    /**
     * Writes __typename and then the fragment fields into the same object, with no nesting.
     */
    override fun a(writer: g_2, customScalarAdapters: w_2, value: ProgramFragment.Tag) {
        writer.i1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.__typename)
        TagFragmentAdapter.a(writer, customScalarAdapters, value.tagFragment)
    }
}
