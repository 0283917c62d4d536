package app.graphql.adapter3

import graphql.Adapter
import graphql.Adapters
import graphql.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter
import mindfulness.MindfulnessBalanceQuery

object MindfulnessBalanceAdapter : Adapter<MindfulnessBalanceQuery.Data> {
    /**
     * Single name, so selectName returns 0 only for mindfulnessBalance.
     */
    private val RESPONSE_NAMES: List<String> = listOf("mindfulnessBalance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MindfulnessBalanceQuery.Data {
        var mindfulnessBalance: MindfulnessBalanceQuery.MindfulnessBalance? = null
        // Repeats while the next name is mindfulnessBalance; any other result ends reading, and an
        // absent field leaves the value null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            mindfulnessBalance = Adapters.nullable(Adapters.obj(CategoriesAdapter)).fromJson(reader, customScalarAdapters)
        }
        return MindfulnessBalanceQuery.Data(mindfulnessBalance)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MindfulnessBalanceQuery.Data) {
        writeBalance(writer, customScalarAdapters, value)
    }

    /**
     * Writes the one field, including a null value, under the same name fromJson expects.
     */
    fun writeBalance(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MindfulnessBalanceQuery.Data) {
        writer.name("mindfulnessBalance")
        Adapters.nullable(Adapters.obj(CategoriesAdapter)).toJson(writer, customScalarAdapters, value.mindfulnessBalance)
    }
}
