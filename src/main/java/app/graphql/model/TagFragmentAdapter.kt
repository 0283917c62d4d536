/*
 * Reads and writes a tag's fields as a flat sequence inside an object that a caller has opened,
 * and maps them to TagFragment. TagNodeAdapter calls this adapter after rewinding that same
 * object, and OptionAdapter handles each entry of the options list.
 */
package app.graphql.model

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TagFragmentAdapter : Adapter<TagFragment> {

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
     * Collects the fields in any order. name, id, icon and backgroundColor are required, and the
     * !! checks at the end throw if any of them is missing. identifier, position and options stay
     * null when absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagFragment {
        var name: String? = null
        var id: Int? = null
        var identifier: String? = null
        var position: Int? = null
        var icon: String? = null
        var backgroundColor: String? = null
        var options: List<TagFragment.Option?>? = null
        // The loop ends once selectName returns an index outside 0 to 6.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> identifier = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> icon = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
                // options may be null as a whole and may also hold null entries. obj() is
                // unbuffered here because OptionAdapter never rewinds.
                6 -> options = OptionAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TagFragment(name!!, id!!, identifier, position, icon!!, backgroundColor!!, options)
    }

    /**
     * Writes no object braces, so when TagNodeAdapter calls this method these fields land in the
     * same object, right after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagFragment) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("identifier")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.identifier)
        writer.name("position")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
        writer.name("icon")
        StringAdapter.toJson(writer, customScalarAdapters, value.icon)
        writer.name("backgroundColor")
        StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
        writer.name("options")
        OptionAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
    }
}
