/*
 * Converts EquipmentFragment to and from the fields of a JSON object without calling beginObject
 * or endObject, so the caller must open and close the object around both methods. fromJson gathers
 * fields in any order into nullable locals and builds the fragment only after the loop ends, while
 * toJson always emits the four fields in one fixed order that fromJson can read back.
 */
package app.graphql.model

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EquipmentFragmentAdapter : Adapter<EquipmentFragment> {

    /**
     * The index of each entry here is the number selectName returns, so an entry and its when
     * branch must keep the same position; for example "icon" is index 2 and is handled by branch
     * 2.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "name",
        "icon",
        "thumbnail"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EquipmentFragment {
        var id: Int? = null
        var name: String? = null
        var icon: String? = null
        var thumbnail: String? = null

        // Y0 gives the position of the next field in RESPONSE_NAMES; any other value ends the object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> icon = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> thumbnail = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is required: one that never appeared before the loop ended is still null and
        // its !! throws NullPointerException, so an empty object fails at id. A field that appears
        // twice keeps its last value.
        return EquipmentFragment(
            id = id!!,
            name = name!!,
            icon = icon!!,
            thumbnail = thumbnail!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EquipmentFragment) {

        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("icon")
        StringAdapter.toJson(writer, customScalarAdapters, value.icon)
        writer.name("thumbnail")
        StringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
    }
}
