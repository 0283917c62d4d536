/*
 * Writes a HeightValue input as "value" followed by "unit" into an object the caller has already
 * opened, and never reads one. The number goes through the registry's custom scalar adapter, and
 * the unit goes through CurrencyScalarAdapter as a UserMeasurementHeightUnitEnum string.
 */
package adapters.enums

import app.model2.HeightValue
import app.model2.UserMeasurementHeightValueScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PriceInputAdapter : Adapter<HeightValue> {
  /**
   * Every call throws IllegalStateException, so this adapter only serializes.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HeightValue = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HeightValue,
  ) {
    writer.name("value")
    // The scalar type comes from UserMeasurementHeightValueScalarType on each call, and
    // customScalarAdapters must supply an adapter for it.
    customScalarAdapters.responseAdapterFor<Any>(UserMeasurementHeightValueScalarType.getUserMeasurementHeightValueType()).toJson(writer,
        customScalarAdapters, value.value)
    writer.name("unit")
    CurrencyScalarAdapter.toJson(writer, customScalarAdapters, value.unit)
  }
}
