/*
 * Handles RestrictionsTypeEnum as a JSON string in both directions. fromJson reads one string
 * token and maps it with fromRawValue, and toJson writes the enum's rawValue.
 */
package adapters.enums

import app.model2.RestrictionsTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object IdScalarAdapter : Adapter<RestrictionsTypeEnum> {
  /**
   * If the reader returns null here, the !! raises NullPointerException before any lookup happens.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RestrictionsTypeEnum = RestrictionsTypeEnum.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RestrictionsTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
