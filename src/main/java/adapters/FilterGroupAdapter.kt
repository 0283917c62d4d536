/*
 * Serializes FilterGroup as a plain JSON string: reading takes one string token through
 * FilterGroup.fromRawValue, and writing emits the value's rawValue.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.model2.FilterGroup
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object FilterGroupAdapter : Adapter<FilterGroup> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterGroup {
    // A null from nextString fails at the !! instead of reaching fromRawValue.
    return FilterGroup.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      FilterGroup) {
    writer.value(value.rawValue)
  }
}
