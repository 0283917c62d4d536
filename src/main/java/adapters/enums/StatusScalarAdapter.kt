/*
 * Converts TrainingRestrictionType to and from a plain JSON string. fromJson resolves the next
 * string token with fromRawValue, and toJson writes rawValue, so both directions use the same raw
 * form.
 */
package adapters.enums

import app.model2.TrainingRestrictionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object StatusScalarAdapter : Adapter<TrainingRestrictionType> {
  /**
   * If nextString yields null, the !! throws NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TrainingRestrictionType = TrainingRestrictionType.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrainingRestrictionType,
  ) {
    writer.value(value.rawValue)
  }
}
