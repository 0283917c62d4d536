package adapters.enums

import app.model2.Answer
import j2.Adapter
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Reads and writes this enum through its raw string value in both directions.
 */
object UnitEnumAdapter : Adapter<Answer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Answer {
        // The `!!` rejects a null string; anything else goes to safeValueOf.
        return Answer.safeValueOf(reader.w()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Answer) {
        writer.S(value.rawValue)
    }
}
