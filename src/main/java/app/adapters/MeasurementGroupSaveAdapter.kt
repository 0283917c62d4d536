/*
 * Converts the me object of AddWeightMeasurementMutation, which holds only the optional
 * measurementGroupSave result. TypenameAdapter handles the nested object: obj() opens and closes
 * its braces, and nullable() maps JSON null to null. This adapter in turn is called by
 * MeQueryAdapter, one level up.
 */
package app.adapters

import app.graphql2.AddWeightMeasurementMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MeasurementGroupSaveAdapter : Adapter<AddWeightMeasurementMutation.Me> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddWeightMeasurementMutation.Me {
    var measurementGroupSave: AddWeightMeasurementMutation.MeasurementGroupSave? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 matches the single entry in RESPONSE_NAMES, so this is the only field kept.
        0 -> measurementGroupSave = TypenameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AddWeightMeasurementMutation.Me(
      measurementGroupSave = measurementGroupSave
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddWeightMeasurementMutation.Me,
  ) {
    writer.name("measurementGroupSave")
    // A null measurementGroupSave is written as JSON null under its name rather than being left
    // out.
    TypenameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.measurementGroupSave)
  }

  private val RESPONSE_NAMES: List<String> = listOf("measurementGroupSave")
}
