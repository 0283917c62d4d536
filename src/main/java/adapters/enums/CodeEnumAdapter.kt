package adapters.enums

import app.model2.DietMode
import j2.Adapter
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Converts this enum through its raw string, using rawValue when writing.
 */
object CodeEnumAdapter : Adapter<DietMode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DietMode {
        // The `!!` turns a null token into an exception.
        return DietMode.safeValueOf(reader.w()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DietMode) {
        writer.S(value.rawValue)
    }
}
