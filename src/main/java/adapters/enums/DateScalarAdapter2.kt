package adapters.enums

import app.model2.DayEnum
import j2.Adapter
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Reads and writes this enum as its raw string; it also serves day in the day/time input adapter.
 */
object DateScalarAdapter2 : Adapter<DayEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DayEnum {
        // A null string fails at the `!!`.
        return DayEnum.safeValueOf(reader.w()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DayEnum) {
        writer.S(value.rawValue)
    }
}
