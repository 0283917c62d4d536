/*
 * Serializes the mutation's input variables (date, unit and weight) into request JSON. It works in
 * one direction only, because fromJson throws. date and weight go through the scalar adapters
 * registered for their schema types, and unit goes through TextScalarAdapter.
 */
package app.adapters

import adapters.enums.TextScalarAdapter
import app.graphql2.AddWeightMeasurementMutation
import app.model2.DateScalarType
import app.model2.UserMeasurementWeightValueSchema
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MeasurementInputAdapter : Adapter<AddWeightMeasurementMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddWeightMeasurementMutation {
    // Variables are only ever written, so any attempt to read this type throws
    // IllegalStateException through error().
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddWeightMeasurementMutation,
  ) {
    // No braces are written; the caller opens the object before these three fields and closes it
    // afterwards.
    writer.name("date")
    customScalarAdapters.responseAdapterFor<Any>(DateScalarType.dateType).toJson(writer, customScalarAdapters, value.date)
    writer.name("unit")
    TextScalarAdapter.toJson(writer, customScalarAdapters, value.unit)
    writer.name("weight")
    customScalarAdapters.responseAdapterFor<Any>(UserMeasurementWeightValueSchema.schema).toJson(writer, customScalarAdapters, value.weight)
  }
}
