/*
 * Maps the top-level data of AddWeightMeasurementMutation, whose only field is the nullable me
 * object. MeasurementGroupSaveAdapter reads and writes me; obj() handles that nested object's
 * braces, and nullable() turns a JSON null into a null me.
 */
package app.adapters

import app.graphql2.AddWeightMeasurementMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MeQueryAdapter : Adapter<AddWeightMeasurementMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddWeightMeasurementMutation.Data {
    var me: AddWeightMeasurementMutation.Me? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> me = MeasurementGroupSaveAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the response has no me field, the local stays null and Data is still built.
    return AddWeightMeasurementMutation.Data(
      me = me
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddWeightMeasurementMutation.Data,
  ) {
    writer.name("me")
    MeasurementGroupSaveAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
  }

  private val RESPONSE_NAMES: List<String> = listOf("me")
}
