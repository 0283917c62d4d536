/*
 * Reads and writes ResourceEnum as its raw string. fromJson maps the next string through
 * safeValueOf, and toJson writes rawValue back.
 */
package adapters.enums

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import schema.ResourceEnum

/**
 * Converts ResourceEnum through rawValue; an unknown string reads as UNKNOWN__.
 */
object EnumAdapter10 : Adapter<ResourceEnum> {
    /**
     * The !! throws on a JSON null, so this adapter only serves non-null positions.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourceEnum =
        ResourceEnum.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourceEnum) {
        writer.value(value.rawValue)
    }
}
