package adapters.enums

import app.model2.AudioTypeEnum
import j2.Adapter
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Converts this enum through rawValue; reading requires a non-null string token.
 */
object ZoneEnumAdapter : Adapter<AudioTypeEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioTypeEnum {
        // Unmatched strings go to safeValueOf; null throws at the `!!` first.
        return AudioTypeEnum.safeValueOf(reader.w()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudioTypeEnum) {
        writer.S(value.rawValue)
    }
}
