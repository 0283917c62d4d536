package app.graphql.model

import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Converts EquipmentFragment to and from its response object, using the field names in
 * RESPONSE_NAMES.
 */
object EquipmentFragmentAdapter : b_2<EquipmentFragment> {

    /**
     * Order matters: each index here must match its branch in the reader loop below.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "name",
        "icon",
        "thumbnail"
    )

    override fun b(reader: f_2, customScalarAdapters: w_2): EquipmentFragment {
        // Fields start null so a field absent from the response can be detected when building the
        // result.
        var id: Int? = null
        var name: String? = null
        var icon: String? = null
        var thumbnail: String? = null

        // Y0 gives the position of the next field in RESPONSE_NAMES; any other value ends the object.
        while (true) {
            when (reader.Y0(RESPONSE_NAMES)) {
                0 -> id = d_2.b.b(reader, customScalarAdapters)
                1 -> name = d_2.a.b(reader, customScalarAdapters)
                2 -> icon = d_2.a.b(reader, customScalarAdapters)
                3 -> thumbnail = d_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Any field missing from the response makes the matching !! throw instead of producing a
        // partial fragment.
        return EquipmentFragment(
            id = id!!,
            name = name!!,
            icon = icon!!,
            thumbnail = thumbnail!!
        )
    }

    /**
     * Writes all four fields in a fixed order, with each name emitted before its value.
     */
    override fun a(writer: g_2, customScalarAdapters: w_2, value: EquipmentFragment) {

        writer.i1("id")
        d_2.b.a(writer, customScalarAdapters, value.id)
        writer.i1("name")
        d_2.a.a(writer, customScalarAdapters, value.name)
        writer.i1("icon")
        d_2.a.a(writer, customScalarAdapters, value.icon)
        writer.i1("thumbnail")
        d_2.a.a(writer, customScalarAdapters, value.thumbnail)
    }
}
