/*
 * Maps PaidAccessType to and from a bare JSON string. Reading takes the next string token and
 * resolves it with fromRawValue, and writing emits the enum's rawValue.
 */
package adapters.enums

import app.model2.PaidAccessType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CodeScalarAdapter : Adapter<PaidAccessType> {
  /**
   * If nextString returns null, the !! turns that into a NullPointerException before fromRawValue
   * is reached.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaidAccessType = PaidAccessType.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaidAccessType,
  ) {
    writer.value(value.rawValue)
  }
}
