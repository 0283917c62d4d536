/*
 * Writes a UserMeasurementWeightInputType as two name/value pairs, "value" and then "unit", and
 * refuses to read one back. It calls writer.name without opening an object, so the caller must
 * already have begun a JSON object. The number goes through the custom scalar adapter registry,
 * and the unit goes through TextScalarAdapter.
 */
package adapters.enums

import app.model2.UserMeasurementWeightInputType
import app.model2.UserMeasurementWeightValueSchema
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AmountInputAdapter : Adapter<UserMeasurementWeightInputType> {
  /**
   * Every call throws IllegalStateException through error(), so this adapter can only serialize.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserMeasurementWeightInputType = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserMeasurementWeightInputType,
  ) {
    writer.name("value")
    // The adapter is looked up on each call from customScalarAdapters for the schema's custom
    // scalar type, and value.value is passed untyped as Any.
    customScalarAdapters.responseAdapterFor<Any>(UserMeasurementWeightValueSchema.schema).toJson(writer,
        customScalarAdapters, value.value)
    writer.name("unit")
    TextScalarAdapter.toJson(writer, customScalarAdapters, value.unit)
  }
}
