package app.graphql.adapter3

import adapters.enums.TrackEnumAdapter
import app.model2.CategoryType
import graphql.Adapter
import graphql.Adapters
import graphql.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter
import mindfulness.MindfulnessBalanceQuery

object ItemAdapter : Adapter<MindfulnessBalanceQuery.Category> {
    /**
     * Each name's index is its case number in fromJson, so reordering this list means reordering
     * the cases.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "title", "description", "position", "type", "scenes")

    /**
     * Throws NullPointerException if id, title, position or type is absent; only description and
     * scenes may be missing or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MindfulnessBalanceQuery.Category {
        var id: Int? = null
        var title: String? = null
        var description: String? = null
        var position: Int? = null
        var categoryType: CategoryType? = null
        var list: List<MindfulnessBalanceQuery.Scene>? = null
        // Fields may arrive in any order; once selectName returns an index outside 0..5, the
        // object is finished and built.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> position = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> categoryType = TrackEnumAdapter.fromJson(reader, customScalarAdapters)
                // Scenes use obj(SceneAdapter, true), unlike the other obj calls in these
                // adapters, which pass no second argument.
                5 -> list = Adapters.nullable(Adapters.list(Adapters.obj(SceneAdapter, true))).fromJson(reader, customScalarAdapters)
                else -> return MindfulnessBalanceQuery.Category(id!!, title!!, description, position!!, categoryType!!, list)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MindfulnessBalanceQuery.Category) {
        writeItem(writer, customScalarAdapters, value)
    }

    /**
     * Writes every field in RESPONSE_NAMES order; type uses TrackEnumAdapter.writeValue rather
     * than toJson.
     */
    fun writeItem(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MindfulnessBalanceQuery.Category) {
        writer.name("id")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("description")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("position")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.position)
        writer.name("type")
        TrackEnumAdapter.writeValue(writer, customScalarAdapters, value.type)
        writer.name("scenes")
        Adapters.nullable(Adapters.list(Adapters.obj(SceneAdapter, true))).toJson(writer, customScalarAdapters, value.scenes)
    }
}
