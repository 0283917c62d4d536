/*
 * Adapts ArchivalTypeEnum to a JSON string and back: toJson writes rawValue, fromJson passes the
 * next string token to fromRawValue.
 */
package adapters.enums

import app.model2.ArchivalTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PhaseEnumAdapter : Adapter<ArchivalTypeEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArchivalTypeEnum {
        // A null from nextString makes the !! throw, so this adapter never yields null.
        return ArchivalTypeEnum.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArchivalTypeEnum) {
        writer.value(value.rawValue)
    }
}
