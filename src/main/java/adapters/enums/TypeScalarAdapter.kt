/*
 * Maps SceneTypeEnum to and from a bare JSON string. The incoming token is resolved with
 * fromRawValue, and the outgoing value is the enum's rawValue.
 */
package adapters.enums

import app.model2.SceneTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TypeScalarAdapter : Adapter<SceneTypeEnum> {
  /**
   * If the reader returns null, the !! throws NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SceneTypeEnum = SceneTypeEnum.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SceneTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
