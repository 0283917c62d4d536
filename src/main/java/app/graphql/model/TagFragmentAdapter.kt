package app.graphql.model

import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Maps the tag fields by their index in RESPONSE_NAMES. name, id, icon and backgroundColor are
 * required.
 */
object TagFragmentAdapter : b_2<TagFragment> {

    private val RESPONSE_NAMES = listOf(
        "name",
        "id",
        "identifier",
        "position",
        "icon",
        "backgroundColor",
        "options",
    )

    /**
     * Fields can arrive in any order. A field that repeats keeps its last value.
     */
    override fun b(reader: f_2, customScalarAdapters: w_2): TagFragment {
        var name: String? = null
        var id: Int? = null
        var identifier: String? = null
        var position: Int? = null
        var icon: String? = null
        var backgroundColor: String? = null
        var options: List<TagFragment.Option?>? = null
        while (true) {
            when (reader.Y0(RESPONSE_NAMES)) {
                0 -> name = d_2.a.b(reader, customScalarAdapters)
                1 -> id = d_2.b.b(reader, customScalarAdapters)
                2 -> identifier = d_2.i.b(reader, customScalarAdapters)
                3 -> position = d_2.k.b(reader, customScalarAdapters)
                4 -> icon = d_2.a.b(reader, customScalarAdapters)
                5 -> backgroundColor = d_2.a.b(reader, customScalarAdapters)
                // Unlike the lists in ProgramAdapter, OptionAdapter is wrapped without the true
                // flag. Both the list and its items can be null.
                6 -> options = d_2.b(d_2.a(d_2.b(d_2.c(OptionAdapter)))).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // If any of the four required fields is missing, the !! throws a NullPointerException.
        // identifier, position and options stay null when absent.
        return TagFragment(name!!, id!!, identifier, position, icon!!, backgroundColor!!, options)
    }

    /**
     * Writes the fields in the order of RESPONSE_NAMES, with nulls written explicitly for the
     * optional fields.
     */
    override fun a(writer: g_2, customScalarAdapters: w_2, value: TagFragment) {
        writer.i1("name")
        d_2.a.a(writer, customScalarAdapters, value.name)
        writer.i1("id")
        d_2.b.a(writer, customScalarAdapters, value.id)
        writer.i1("identifier")
        d_2.i.a(writer, customScalarAdapters, value.identifier)
        writer.i1("position")
        d_2.k.a(writer, customScalarAdapters, value.position)
        writer.i1("icon")
        d_2.a.a(writer, customScalarAdapters, value.icon)
        writer.i1("backgroundColor")
        d_2.a.a(writer, customScalarAdapters, value.backgroundColor)
        writer.i1("options")
        d_2.b(d_2.a(d_2.b(d_2.c(OptionAdapter)))).a(writer, customScalarAdapters, value.options)
    }
}
