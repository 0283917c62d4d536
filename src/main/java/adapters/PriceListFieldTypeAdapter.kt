/*
 * Handles PriceListFieldType in Apollo JSON as a bare string: fromJson turns the read string into
 * a value with fromRawValue, and toJson writes rawValue back.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.model2.PriceListFieldType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PriceListFieldTypeAdapter : Adapter<PriceListFieldType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceListFieldType {
    // A null result from nextString throws at the !! rather than being passed to fromRawValue.
    return PriceListFieldType.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      PriceListFieldType) {
    writer.value(value.rawValue)
  }
}
