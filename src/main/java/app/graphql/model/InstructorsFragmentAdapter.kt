/*
 * Maps InstructorsFragment to and from the body of a JSON object, leaving beginObject and
 * endObject to the caller. Reading collects id, name, image and position through selectName in
 * whatever order they arrive. Writing emits them in the order of RESPONSE_NAMES.
 */
package app.graphql.model

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InstructorsFragmentAdapter : Adapter<InstructorsFragment> {

    /**
     * A selectName result of 3 means the current name is "position", which is read as an Int;
     * keeping the list order and the when indices aligned is what routes each value to the right
     * local.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "name",
        "image",
        "position"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InstructorsFragment {
        var id: Int? = null
        var name: String? = null
        var image: String? = null
        var position: Int? = null

        // Y0 gives the position of the next field in RESPONSE_NAMES; any other value ends the object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each !! enforces a required field: an object that has id, name and image but no position
        // reaches this point with position still null and throws NullPointerException.
        return InstructorsFragment(
            id = id!!,
            name = name!!,
            image = image!!,
            position = position!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InstructorsFragment) {

        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("image")
        StringAdapter.toJson(writer, customScalarAdapters, value.image)
        writer.name("position")
        IntAdapter.toJson(writer, customScalarAdapters, value.position)
    }
}
