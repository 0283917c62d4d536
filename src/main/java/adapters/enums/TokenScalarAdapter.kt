/*
 * Converts VideoWorkoutAppearanceSizeTypeEnum to and from a JSON string. Reading maps the next
 * string token through fromRawValue, and writing emits rawValue, so the round trip depends on
 * those two agreeing.
 */
package adapters.enums

import app.model2.VideoWorkoutAppearanceSizeTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TokenScalarAdapter : Adapter<VideoWorkoutAppearanceSizeTypeEnum> {
  /**
   * The !! turns a null result from nextString into a NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VideoWorkoutAppearanceSizeTypeEnum = VideoWorkoutAppearanceSizeTypeEnum.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VideoWorkoutAppearanceSizeTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
