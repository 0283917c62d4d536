/*
 * Writes a ContextType input object whose key and value are both optional strings; decoding is
 * rejected because the type only travels in requests.
 */
package adapters.enums

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableStringAdapter
import app.model2.ContextType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object KeyValueInputAdapter : Adapter<ContextType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContextType {
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContextType) {
        // An Absent key or value is skipped, so a ContextType with neither writes no pairs at all,
        // while Present(null) writes an explicit null.
        if (value.key is Optional.Present) {
            writer.name("key")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.key)
        }
        if (value.value is Optional.Present) {
            writer.name("value")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.value)
        }
    }
}
