package adapters.enums

import app.model2.WorkoutDayStatus
import j2.Adapter
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Reads and writes this enum as its raw string; writing always emits rawValue, not the Kotlin
 * name.
 */
object StatusEnumAdapter : Adapter<WorkoutDayStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkoutDayStatus {
        // The `!!` makes a null token fail here instead of inside safeValueOf.
        return WorkoutDayStatus.safeValueOf(reader.w()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WorkoutDayStatus) {
        writer.S(value.rawValue)
    }
}
