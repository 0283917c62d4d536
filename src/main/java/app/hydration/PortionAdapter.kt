/*
 * Converts one portion entry between JSON and Portion. It reads the integer id itself and hands
 * the nested value object to UnitValueAdapter.
 */
package app.hydration

import app.hydration.HydrationDayDetails.Portion
import app.hydration.HydrationDayDetails.Value1
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// AUTO-GENERATED ADAPTER

object PortionAdapter : Adapter<Portion> {
    private val RESPONSE_NAMES = listOf("id", "value")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Portion {
        var id: Int? = null
        var value: Value1? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                // obj() opens and closes the nested JSON object around UnitValueAdapter, which
                // reads only the fields inside it.
                1 -> value = UnitValueAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: a missing id or value throws NullPointerException here.
        return Portion(id!!, value!!)
    }

    /**
     * The enclosing object is opened by the caller, as HydrationDayDetailsAdapter does through
     * obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Portion) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("value")
        UnitValueAdapter.obj().toJson(writer, customScalarAdapters, value.value)
    }
}
