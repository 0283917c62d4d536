package app.graphql.model

import adapters.enums.FilterGroupAdapter
import app.model2.FilterGroup
import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Converts FilterFragment to and from its response object; group goes through FilterGroupAdapter.
 */
object FilterFragmentAdapter : b_2<FilterFragment> {

    /**
     * Indices must stay aligned with the branches of the reader loop.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "name",
        "group"
    )

    override fun b(reader: f_2, customScalarAdapters: w_2): FilterFragment {
        var id: Int? = null
        var name: String? = null
        var group: FilterGroup? = null

        // Y0 gives the position of the next field in RESPONSE_NAMES; any other value ends the object.
        while (true) {
            when (reader.Y0(RESPONSE_NAMES)) {
                0 -> id = d_2.b.b(reader, customScalarAdapters)
                1 -> name = d_2.a.b(reader, customScalarAdapters)
                // d_2.b wraps FilterGroupAdapter so a null group is accepted here.
                2 -> group = d_2.b(FilterGroupAdapter).b(reader, customScalarAdapters)
                else -> break
            }
        }

        // id and name are required; group stays null when absent or null in the response.
        return FilterFragment(
            id = id!!,
            name = name!!,
            group = group
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: FilterFragment) {

        writer.i1("id")
        d_2.b.a(writer, customScalarAdapters, value.id)
        writer.i1("name")
        d_2.a.a(writer, customScalarAdapters, value.name)
        writer.i1("group")
        // The same wrapped adapter lets a null group be written without failing.
        d_2.b(FilterGroupAdapter).a(writer, customScalarAdapters, value.group)
    }
}
