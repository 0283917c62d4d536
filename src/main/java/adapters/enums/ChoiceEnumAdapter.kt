package adapters.enums

import app.model2.VolumeUnit
import j2.Adapter
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Converts this enum between its raw string and the enum value, using rawValue for output.
 */
object ChoiceEnumAdapter : Adapter<VolumeUnit> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VolumeUnit {
        // A null string from the reader throws at the `!!` before safeValueOf runs.
        return VolumeUnit.safeValueOf(reader.w()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VolumeUnit) {
        writer.S(value.rawValue)
    }
}
