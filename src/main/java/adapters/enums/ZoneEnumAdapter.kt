/*
 * Serializes AudioTypeEnum as its raw string and parses the next string token back into it with
 * fromRawValue.
 */
package adapters.enums

import app.model2.AudioTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ZoneEnumAdapter : Adapter<AudioTypeEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioTypeEnum {
        // The !! makes a null token throw rather than reach the lookup.
        return AudioTypeEnum.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudioTypeEnum) {
        writer.value(value.rawValue)
    }
}
