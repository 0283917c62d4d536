/*
 * Reads and writes a whole HydrationDayDetails by handing each field to its own adapter:
 * GoalAdapter for goal, ValueAdapter for value and PortionAdapter for each portion. Goal and value
 * are required, while portions may be missing or null.
 */
package app.hydration

import app.hydration.HydrationDayDetails.Goal
import app.hydration.HydrationDayDetails.Portion
import app.hydration.HydrationDayDetails.Value
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// AUTO-GENERATED ADAPTER

object HydrationDayDetailsAdapter : Adapter<HydrationDayDetails> {
    private val RESPONSE_NAMES = listOf("goal", "value", "portions")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HydrationDayDetails {
        var goal: Goal? = null
        var value: Value? = null
        var portions: List<Portion?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> goal = GoalAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> value = ValueAdapter.obj().fromJson(reader, customScalarAdapters)
                // The chain lets the field be JSON null and lets each array element be null too,
                // matching List<Portion?>?. For example, [null, {…}] gives a two-item list whose
                // first entry is null.
                2 -> portions = PortionAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If goal or value never appeared in the input, this throws NullPointerException. If
        // portions is missing, it stays null.
        return HydrationDayDetails(goal!!, value!!, portions)
    }

    /**
     * Writes name/value pairs only, so the writer must already be inside an object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HydrationDayDetails) {
        writer.name("goal")
        GoalAdapter.obj().toJson(writer, customScalarAdapters, value.goal)
        writer.name("value")
        ValueAdapter.obj().toJson(writer, customScalarAdapters, value.value)
        writer.name("portions")
        PortionAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.portions)
    }
}
