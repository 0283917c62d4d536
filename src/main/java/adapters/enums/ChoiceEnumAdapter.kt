/*
 * Converts VolumeUnit values to and from the bare JSON string a GraphQL enum is sent as, reading
 * through fromRawValue and writing rawValue back.
 */
package adapters.enums

import app.model2.VolumeUnit
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChoiceEnumAdapter : Adapter<VolumeUnit> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VolumeUnit {
        // The !! makes a null string from the reader throw at once rather than reach fromRawValue.
        return VolumeUnit.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VolumeUnit) {
        writer.value(value.rawValue)
    }
}
