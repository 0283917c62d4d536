package adapters.enums

import app.model2.Difficulty
import j2.Adapter
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Reads and writes this enum via rawValue; safeValueOf handles the lookup on input.
 */
object TagEnumAdapter : Adapter<Difficulty> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Difficulty {
        // Null input throws at the `!!` before lookup.
        return Difficulty.safeValueOf(reader.w()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Difficulty) {
        writer.S(value.rawValue)
    }
}
