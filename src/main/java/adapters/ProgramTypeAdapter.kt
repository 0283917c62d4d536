/*
 * Serializes ProgramType as a single JSON string: fromJson maps the read string with fromRawValue,
 * and toJson writes rawValue.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.model2.ProgramType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ProgramTypeAdapter : Adapter<ProgramType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramType {
    // The !! makes a null string fail here instead of reaching fromRawValue.
    return ProgramType.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      ProgramType) {
    writer.value(value.rawValue)
  }
}
