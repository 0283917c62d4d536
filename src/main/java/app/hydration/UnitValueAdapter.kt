/*
 * Converts the amount attached to a portion between JSON and Value1. It has the same
 * unit-and-value shape as GoalAdapter and ValueAdapter but targets a separate class. Missing or
 * null fields become null properties.
 */
package app.hydration

import adapters.enums.ChoiceEnumAdapter
import app.hydration.HydrationDayDetails.Value1
import app.model2.VolumeUnit
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

// AUTO-GENERATED ADAPTER

object UnitValueAdapter : Adapter<Value1> {
    private val RESPONSE_NAMES = listOf("unit", "value")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Value1 {
        var unit: VolumeUnit? = null
        var value: Double? = null
        while (true) {
            // Any result other than 0 or 1 leaves the loop, so reading stops once neither listed
            // name comes next.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> unit = ChoiceEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Value1(unit, value)
    }

    /**
     * Both names are always written, with JSON null for a null property, so Value1(null, 1.5)
     * gives unit: null and value: 1.5.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Value1) {
        writer.name("unit")
        ChoiceEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.unit)
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
