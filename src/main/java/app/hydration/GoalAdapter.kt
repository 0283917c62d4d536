/*
 * Converts a hydration goal between JSON and the Goal class. It reads the unit and value fields by
 * name, in whatever order they arrive, and writes them back as unit then value. Both fields are
 * optional, so an absent or null field leaves that property null.
 */
package app.hydration

import adapters.enums.ChoiceEnumAdapter
import app.hydration.HydrationDayDetails.Goal
import app.model2.VolumeUnit
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

// AUTO-GENERATED ADAPTER

object GoalAdapter : Adapter<Goal> {
    /**
     * The position in this list is the index selectName returns: 0 for unit and 1 for value, which
     * the when branches below rely on.
     */
    private val RESPONSE_NAMES = listOf("unit", "value")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Goal {
        var unit: VolumeUnit? = null
        var value: Double? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> unit = ChoiceEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If a name appears twice, the later reading overwrites the earlier one.
        return Goal(unit, value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Goal) {
        writer.name("unit")
        ChoiceEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.unit)
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
