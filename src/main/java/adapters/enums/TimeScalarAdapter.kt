package adapters.enums

import app.model2.DietJoActivityLevelEnum
import j2.Adapter
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Enum adapter keyed on rawValue in both directions; the reader must supply a non-null string.
 */
object TimeScalarAdapter : Adapter<DietJoActivityLevelEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DietJoActivityLevelEnum {
        // Unknown strings are passed to safeValueOf; null throws first.
        return DietJoActivityLevelEnum.safeValueOf(reader.w()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DietJoActivityLevelEnum) {
        writer.S(value.rawValue)
    }
}
