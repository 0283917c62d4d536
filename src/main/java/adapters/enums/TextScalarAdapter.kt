/*
 * Reads and writes WeightUnit as a raw JSON string through fromRawValue and rawValue.
 * AmountInputAdapter reuses this object to write its "unit" field.
 */
package adapters.enums

import app.model2.WeightUnit
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TextScalarAdapter : Adapter<WeightUnit> {
  /**
   * A null token string fails at the !! with NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WeightUnit = WeightUnit.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WeightUnit,
  ) {
    writer.value(value.rawValue)
  }
}
