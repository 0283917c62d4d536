/*
 * Converts PriceListProductFieldEnum between its JSON string form and the Kotlin type: fromJson
 * passes one read string to fromRawValue, and toJson writes the value's rawValue as a string.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.model2.PriceListProductFieldEnum
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PriceListProductFieldEnumAdapter : Adapter<PriceListProductFieldEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceListProductFieldEnum {
    // The !! turns a null string into an exception before fromRawValue runs.
    return PriceListProductFieldEnum.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      PriceListProductFieldEnum) {
    writer.value(value.rawValue)
  }
}
