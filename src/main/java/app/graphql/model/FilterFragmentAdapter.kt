/*
 * Reads and writes FilterFragment as the fields of a JSON object the caller has already opened.
 * The group field is delegated to FilterGroupAdapter wrapped by Apollo's nullable(). id and name
 * are required, while group may be absent or null.
 */
package app.graphql.model

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import adapters.FilterGroupAdapter
import app.model2.FilterGroup
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FilterFragmentAdapter : Adapter<FilterFragment> {

    private val RESPONSE_NAMES = listOf(
        "id",
        "name",
        "group"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterFragment {
        var id: Int? = null
        var name: String? = null
        var group: FilterGroup? = null

        // Y0 gives the position of the next field in RESPONSE_NAMES; any other value ends the object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // IntAdapter wraps FilterGroupAdapter so a null group is accepted here.
                2 -> group = FilterGroupAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only id and name carry !!, so a missing id or name throws NullPointerException, whereas
        // a missing group stays null; for example {"id":3,"name":"Cardio"} yields group = null.
        return FilterFragment(
            id = id!!,
            name = name!!,
            group = group
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterFragment) {

        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("group")
        // The nullable wrapper writes JSON null for a null group, so the "group" key appears in
        // the output every time.
        FilterGroupAdapter.nullable().toJson(writer, customScalarAdapters, value.group)
    }
}
