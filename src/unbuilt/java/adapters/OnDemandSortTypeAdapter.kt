/*
 * Converts OnDemandSortType from the model package to and from a JSON string, reading through
 * fromRawValue and writing the value's rawValue.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import model.OnDemandSortType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object OnDemandSortTypeAdapter : Adapter<OnDemandSortType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnDemandSortType {
    // A null result from nextString throws at the !! before fromRawValue is called.
    return OnDemandSortType.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      OnDemandSortType) {
    writer.value(value.rawValue)
  }
}
