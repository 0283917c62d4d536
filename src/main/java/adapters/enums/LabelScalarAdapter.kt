/*
 * Converts UserFeeling to and from its raw JSON string. Reading uses fromRawValue on the next
 * string token, and writing emits rawValue.
 */
package adapters.enums

import app.model2.UserFeeling
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LabelScalarAdapter : Adapter<UserFeeling> {
  /**
   * The !! turns a null result from nextString into a NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserFeeling = UserFeeling.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserFeeling,
  ) {
    writer.value(value.rawValue)
  }
}
