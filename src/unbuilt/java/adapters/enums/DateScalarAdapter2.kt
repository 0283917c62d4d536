package adapters.enums

import app.model2.DayEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes this enum as its raw string; it also serves day in the day/time input adapter.
 */
object DateScalarAdapter2 : Adapter<DayEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DayEnum {
        // A null string fails at the `!!`.
        return DayEnum.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DayEnum) {
        writer.value(value.rawValue)
    }
}
