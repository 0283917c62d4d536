/*
 * Converts the measurementGroupSave result of AddWeightMeasurementMutation, whose only selected
 * field is __typename. MeasurementGroupSaveAdapter calls it through obj().nullable(), so the
 * braces and the null case are handled there rather than here.
 */
package app.adapters

import app.graphql2.AddWeightMeasurementMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter : Adapter<AddWeightMeasurementMutation.MeasurementGroupSave> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddWeightMeasurementMutation.MeasurementGroupSave {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // StringAdapter is not nullable, so a JSON null in __typename makes it throw.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The field is required: if __typename never appears, the !! throws NullPointerException.
    return AddWeightMeasurementMutation.MeasurementGroupSave(
      __typename = __typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddWeightMeasurementMutation.MeasurementGroupSave,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
