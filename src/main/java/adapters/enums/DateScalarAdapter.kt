/*
 * Converts StreamStatus to and from a JSON string. Reading resolves the next string token through
 * fromRawValue, and writing emits rawValue unchanged.
 */
package adapters.enums

import app.model2.StreamStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DateScalarAdapter : Adapter<StreamStatus> {
  /**
   * The !! throws NullPointerException when nextString yields null.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StreamStatus = StreamStatus.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StreamStatus,
  ) {
    writer.value(value.rawValue)
  }
}
