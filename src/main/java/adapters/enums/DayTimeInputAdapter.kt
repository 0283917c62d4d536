package adapters.enums

import app.model2.AvailableDayValue
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Write-only adapter: this type is only ever serialized as an input object, so reading it always
 * throws.
 */
object DayTimeInputAdapter : Adapter<AvailableDayValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableDayValue {
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableDayValue) {
        // Both fields are always written, day as its enum raw string and time as a plain string.
        writer.i1("day")
        DateScalarAdapter2.toJson(writer, customScalarAdapters, value.day)
        writer.i1("time")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.time)
    }
}
