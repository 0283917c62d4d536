package app.graphql.model

import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Converts InstructorsFragment to and from its response object; id and position are read as
 * integers.
 */
object InstructorsFragmentAdapter : b_2<InstructorsFragment> {

    /**
     * Order must match the indices 0 to 3 used in the reader loop.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "name",
        "image",
        "position"
    )

    override fun b(reader: f_2, customScalarAdapters: w_2): InstructorsFragment {
        var id: Int? = null
        var name: String? = null
        var image: String? = null
        var position: Int? = null

        // Y0 gives the position of the next field in RESPONSE_NAMES; any other value ends the object.
        while (true) {
            when (reader.Y0(RESPONSE_NAMES)) {
                0 -> id = d_2.b.b(reader, customScalarAdapters)
                1 -> name = d_2.a.b(reader, customScalarAdapters)
                2 -> image = d_2.a.b(reader, customScalarAdapters)
                // position uses the same integer adapter as id, not the string one.
                3 -> position = d_2.b.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing id, name, image or position makes the matching !! throw.
        return InstructorsFragment(
            id = id!!,
            name = name!!,
            image = image!!,
            position = position!!
        )
    }

    /**
     * Writes fields in the same order as RESPONSE_NAMES, each name before its value.
     */
    override fun a(writer: g_2, customScalarAdapters: w_2, value: InstructorsFragment) {

        writer.i1("id")
        d_2.b.a(writer, customScalarAdapters, value.id)
        writer.i1("name")
        d_2.a.a(writer, customScalarAdapters, value.name)
        writer.i1("image")
        d_2.a.a(writer, customScalarAdapters, value.image)
        writer.i1("position")
        d_2.b.a(writer, customScalarAdapters, value.position)
    }
}
