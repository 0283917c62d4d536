/*
 * Serializes UserMeasurementHeightUnitEnum as its raw string and parses it back with fromRawValue.
 * PriceInputAdapter reuses this object to write the unit field of HeightValue.
 */
package adapters.enums

import app.model2.UserMeasurementHeightUnitEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CurrencyScalarAdapter : Adapter<UserMeasurementHeightUnitEnum> {
  /**
   * The !! makes a null string from the reader fail with NullPointerException instead of reaching
   * fromRawValue.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserMeasurementHeightUnitEnum = UserMeasurementHeightUnitEnum.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserMeasurementHeightUnitEnum,
  ) {
    writer.value(value.rawValue)
  }
}
