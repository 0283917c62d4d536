/*
 * Converts one category of the mindfulnessBalance response between JSON and
 * MindfulnessBalanceQuery.Category, which CategoriesAdapter uses for each element of its
 * categories list. fromJson reads six keys in any order into local variables and then builds the
 * category. writeItem writes the same six keys in RESPONSE_NAMES order, handing the type field to
 * TrackEnumAdapter and the scenes list to SceneAdapter.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import adapters.enums.TrackEnumAdapter
import app.model2.CategoryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mindfulness.MindfulnessBalanceQuery

object ItemAdapter : Adapter<MindfulnessBalanceQuery.Category> {
    /**
     * Each name's position in this list is the index selectName returns, so the when branches
     * below depend on this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "title", "description", "position", "type", "scenes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MindfulnessBalanceQuery.Category {
        var id: Int? = null
        var title: String? = null
        var description: String? = null
        var position: Int? = null
        var categoryType: CategoryType? = null
        var list: List<MindfulnessBalanceQuery.Scene>? = null
        // The loop runs until selectName returns an index outside 0 to 5. The !! calls in the
        // final branch require id, title, position and type, while description and scenes may stay
        // null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> categoryType = TrackEnumAdapter.fromJson(reader, customScalarAdapters)
                // Scenes are read as an optional list of objects; obj(true) asks for the buffered
                // form of the object wrapper.
                5 -> list = SceneAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> return MindfulnessBalanceQuery.Category(id!!, title!!, description, position!!, categoryType!!, list)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MindfulnessBalanceQuery.Category) {
        writeItem(writer, customScalarAdapters, value)
    }

    fun writeItem(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MindfulnessBalanceQuery.Category) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("position")
        IntAdapter.toJson(writer, customScalarAdapters, value.position)
        writer.name("type")
        TrackEnumAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("scenes")
        SceneAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.scenes)
    }
}
