/*
 * Converts WorkoutDayStatus to and from its raw string form, so the enum is written as one JSON
 * value and read back from one.
 */
package adapters.enums

import app.model2.WorkoutDayStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StatusEnumAdapter : Adapter<WorkoutDayStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkoutDayStatus {
        // A null string throws here on the !!.
        return WorkoutDayStatus.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WorkoutDayStatus) {
        writer.value(value.rawValue)
    }
}
