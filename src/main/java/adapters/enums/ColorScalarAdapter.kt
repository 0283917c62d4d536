/*
 * Converts VideoWorkoutAppearanceStyleTypeEnum to and from a plain JSON string. fromJson passes
 * the next string token to fromRawValue, and toJson writes rawValue back, so the round trip
 * depends on those two agreeing.
 */
package adapters.enums

import app.model2.VideoWorkoutAppearanceStyleTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ColorScalarAdapter : Adapter<VideoWorkoutAppearanceStyleTypeEnum> {
  /**
   * A null result from nextString makes the !! throw a NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VideoWorkoutAppearanceStyleTypeEnum = VideoWorkoutAppearanceStyleTypeEnum.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VideoWorkoutAppearanceStyleTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
