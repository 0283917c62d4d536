/*
 * Reads and writes a live category object with a required integer id and a required string name;
 * VideoAdapter uses it for its liveCategory field.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mindfulness.MindfulnessBalanceQuery

object CategoryItemAdapter : Adapter<MindfulnessBalanceQuery.LiveCategory> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MindfulnessBalanceQuery.LiveCategory {
        var id: Int? = null
        var name: String? = null
        while (true) {
            // Index 0 or 1 stores id or name; any other result means no listed key remains, so the
            // object is built from what was read.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                // Both keys must have been seen before the loop ends, or the !! in the final
                // branch throws; for {"id": 3, "name": "Yoga"} the result is LiveCategory(3,
                // "Yoga").
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return MindfulnessBalanceQuery.LiveCategory(id!!, name!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MindfulnessBalanceQuery.LiveCategory) {
        writeCategoryItem(writer, customScalarAdapters, value)
    }

    fun writeCategoryItem(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MindfulnessBalanceQuery.LiveCategory) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
