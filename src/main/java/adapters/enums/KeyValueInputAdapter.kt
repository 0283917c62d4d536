package adapters.enums

import app.model2.ContextType
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import j2.Optional
import n2.JsonReader
import n2.JsonWriter

/**
 * Write-only input adapter; fromJson always throws, because this type only appears as an input.
 */
object KeyValueInputAdapter : Adapter<ContextType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContextType {
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContextType) {
        // Absent Optionals are skipped entirely, so the key is left out rather than written as
        // null.
        if (value.key is Optional.Present) {
            writer.i1("key")
            Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.key as Optional.Present)
        }
        // Same rule for value: only a Present Optional emits the field.
        if (value.value is Optional.Present) {
            writer.i1("value")
            Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.value as Optional.Present)
        }
    }
}
