/*
 * Converts the mindfulnessBalance object between JSON and
 * MindfulnessBalanceQuery.MindfulnessBalance, whose only field is the categories list. ItemAdapter
 * reads and writes each list element, wrapped as an object, list and nullable value, and
 * MindfulnessBalanceAdapter uses this adapter for its one field.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mindfulness.MindfulnessBalanceQuery

object CategoriesAdapter : Adapter<MindfulnessBalanceQuery.MindfulnessBalance> {
    private val RESPONSE_NAMES: List<String> = listOf("categories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MindfulnessBalanceQuery.MindfulnessBalance {
        var list: List<MindfulnessBalanceQuery.Category>? = null
        // Only "categories" yields index 0, so any other result ends the loop. If the key is
        // absent the list stays null, and if it appears twice the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            list = ItemAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        }
        return MindfulnessBalanceQuery.MindfulnessBalance(list)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MindfulnessBalanceQuery.MindfulnessBalance) {
        writeCategories(writer, customScalarAdapters, value)
    }

    fun writeCategories(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MindfulnessBalanceQuery.MindfulnessBalance) {
        writer.name("categories")
        ItemAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.categories)
    }
}
