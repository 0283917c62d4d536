/*
 * Maps DietJoActivityLevelEnum to its raw JSON string and back; toJson writes rawValue and
 * fromJson looks up the next string with fromRawValue.
 */
package adapters.enums

import app.model2.DietJoActivityLevelEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TimeScalarAdapter : Adapter<DietJoActivityLevelEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DietJoActivityLevelEnum {
        // One string token is consumed per call; a null one throws on the !!.
        return DietJoActivityLevelEnum.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DietJoActivityLevelEnum) {
        writer.value(value.rawValue)
    }
}
