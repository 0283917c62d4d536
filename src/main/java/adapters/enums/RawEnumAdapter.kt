/*
 * Serializes VideoWorkoutCategoryTypeEnum as its rawValue string and parses it back from the next
 * string token through fromRawValue.
 */
package adapters.enums

import app.model2.VideoWorkoutCategoryTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RawEnumAdapter : Adapter<VideoWorkoutCategoryTypeEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoWorkoutCategoryTypeEnum {
        // Because of the !!, a null string from the reader ends in a NullPointerException here.
        return VideoWorkoutCategoryTypeEnum.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoWorkoutCategoryTypeEnum) {
        writer.value(value.rawValue)
    }
}
