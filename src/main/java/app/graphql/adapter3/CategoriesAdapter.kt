package app.graphql.adapter3

import graphql.Adapter
import graphql.Adapters
import graphql.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter
import mindfulness.MindfulnessBalanceQuery

object CategoriesAdapter : Adapter<MindfulnessBalanceQuery.MindfulnessBalance> {
    /**
     * Single name, so selectName returns 0 only for categories.
     */
    private val RESPONSE_NAMES: List<String> = listOf("categories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MindfulnessBalanceQuery.MindfulnessBalance {
        var list: List<MindfulnessBalanceQuery.Category>? = null
        // Repeats while the next name is categories; anything else ends reading, and an absent
        // field leaves the list null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            list = Adapters.nullable(Adapters.list(Adapters.obj(ItemAdapter))).fromJson(reader, customScalarAdapters)
        }
        return MindfulnessBalanceQuery.MindfulnessBalance(list)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MindfulnessBalanceQuery.MindfulnessBalance) {
        writeCategories(writer, customScalarAdapters, value)
    }

    /**
     * Writes categories even when null, each item through ItemAdapter.
     */
    fun writeCategories(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MindfulnessBalanceQuery.MindfulnessBalance) {
        writer.name("categories")
        Adapters.nullable(Adapters.list(Adapters.obj(ItemAdapter))).toJson(writer, customScalarAdapters, value.categories)
    }
}
