/*
 * Bridges Locale2 and its JSON string form for Apollo, parsing incoming strings with
 * Locale2.fromRawValue and writing outgoing values as their rawValue.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.model2.Locale2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object LocaleAdapter : Adapter<Locale2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Locale2 {
    // A null from the reader throws here rather than producing a Locale2.
    return Locale2.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      Locale2) {
    // Emits a single JSON string token, the same token shape that fromJson consumes with
    // nextString.
    writer.value(value.rawValue)
  }
}
