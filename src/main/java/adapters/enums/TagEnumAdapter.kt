/*
 * Reads Difficulty from a single string token through fromRawValue and writes it back as rawValue.
 */
package adapters.enums

import app.model2.Difficulty
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TagEnumAdapter : Adapter<Difficulty> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Difficulty {
        // The !! turns a null read into an immediate NullPointerException, so callers never see a
        // null Difficulty.
        return Difficulty.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Difficulty) {
        writer.value(value.rawValue)
    }
}
