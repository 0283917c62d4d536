/*
 * Handles SystemOfMeasuresType as a JSON string in both directions. fromJson reads one string
 * token and maps it through fromRawValue, and toJson writes rawValue.
 */
package adapters.enums

import app.model2.SystemOfMeasuresType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UrlScalarAdapter : Adapter<SystemOfMeasuresType> {
  /**
   * The !! raises NullPointerException when nextString yields null, before any lookup happens.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SystemOfMeasuresType = SystemOfMeasuresType.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SystemOfMeasuresType,
  ) {
    writer.value(value.rawValue)
  }
}
