package adapters.enums

import app.model2.WorkoutDifficulty
import j2.Adapter
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Enum adapter keyed on rawValue; toJson and fromJson must agree on that same string to
 * round-trip.
 */
object KindEnumAdapter : Adapter<WorkoutDifficulty> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkoutDifficulty {
        // A null string throws at the `!!`; other strings go to safeValueOf.
        return WorkoutDifficulty.safeValueOf(reader.w()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WorkoutDifficulty) {
        writer.S(value.rawValue)
    }
}
