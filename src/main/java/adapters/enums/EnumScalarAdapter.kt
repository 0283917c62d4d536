/*
 * Reads and writes Sex as a plain JSON string. The incoming token goes through Sex.fromRawValue,
 * and the outgoing value is its rawValue.
 */
package adapters.enums

import app.model2.Sex
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EnumScalarAdapter : Adapter<Sex> {
  /**
   * A null token string fails at the !! with NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sex =
      Sex.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sex,
  ) {
    writer.value(value.rawValue)
  }
}
