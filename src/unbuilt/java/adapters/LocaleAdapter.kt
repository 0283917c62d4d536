package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import model.Locale
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object LocaleAdapter : Adapter<Locale> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Locale {
    // A null from the reader throws here rather than producing a Locale.
    return Locale.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      Locale) {
    // Writes rawValue, the same string form that fromRawValue reads back.
    writer.value(value.rawValue)
  }
}
