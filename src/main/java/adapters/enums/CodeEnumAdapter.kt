/*
 * Reads and writes DietMode as its raw enum string: fromJson parses one string token through
 * fromRawValue, and toJson emits rawValue.
 */
package adapters.enums

import app.model2.DietMode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CodeEnumAdapter : Adapter<DietMode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DietMode {
        // A null token fails here on the !! before any lookup happens.
        return DietMode.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DietMode) {
        writer.value(value.rawValue)
    }
}
