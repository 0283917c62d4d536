/*
 * Reads and writes OnDemandCategoryType as a JSON string for Apollo: the incoming string goes
 * through fromRawValue, and the outgoing value is written as rawValue.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.model2.OnDemandCategoryType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object OnDemandCategoryTypeAdapter : Adapter<OnDemandCategoryType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnDemandCategoryType {
    // The !! throws on a null string, so fromRawValue never sees null.
    return OnDemandCategoryType.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      OnDemandCategoryType) {
    writer.value(value.rawValue)
  }
}
