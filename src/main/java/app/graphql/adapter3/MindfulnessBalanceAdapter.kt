/*
 * Converts the query's top-level data object, which holds the single optional mindfulnessBalance
 * field, and delegates that field's contents to CategoriesAdapter wrapped as a nullable object.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mindfulness.MindfulnessBalanceQuery

object MindfulnessBalanceAdapter : Adapter<MindfulnessBalanceQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("mindfulnessBalance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MindfulnessBalanceQuery.Data {
        var mindfulnessBalance: MindfulnessBalanceQuery.MindfulnessBalance? = null
        // Only the "mindfulnessBalance" key yields 0, and any other result ends reading. A
        // response without the key produces Data(null), and a JSON null for it also leaves the
        // field null through the nullable wrapper.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            mindfulnessBalance = CategoriesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        return MindfulnessBalanceQuery.Data(mindfulnessBalance)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MindfulnessBalanceQuery.Data) {
        writeBalance(writer, customScalarAdapters, value)
    }

    fun writeBalance(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MindfulnessBalanceQuery.Data) {
        writer.name("mindfulnessBalance")
        CategoriesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mindfulnessBalance)
    }
}
