/*
 * Reads and writes the most recent measurement as ProfileDetailsQuery.LastMeasurement. Its single
 * optional weight list has elements decoded by LabelValueAdapter into ProfileDetailsQuery.Weight2.
 */
package app.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql2.ProfileDetailsQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LastMeasurementAdapter : com.apollographql.apollo3.api.Adapter<ProfileDetailsQuery.LastMeasurement> {
    private val RESPONSE_NAMES = listOf<String>(
      "weight",
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDetailsQuery.LastMeasurement {
      var _weight: kotlin.collections.List<ProfileDetailsQuery.Weight2?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null field, a null element and an empty array are all accepted. For example, []
          // gives an empty list and a JSON null gives a null field.
          0 -> _weight = app.adapters.LabelValueAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileDetailsQuery.LastMeasurement(
        weight = _weight
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDetailsQuery.LastMeasurement) {
      writer.name("weight")
      // Writing mirrors reading: the same four-step wrapper chain emits the array, with null
      // entries written as JSON null.
      app.adapters.LabelValueAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.weight)
    }
}
