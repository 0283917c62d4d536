/*
 * Reads and writes the first-measurement object, whose only field is an optional weight list, as
 * ProfileDetailsQuery.FirstMeasurement. Each element object is handled by NoteValueAdapter through
 * a chain of library wrappers.
 */
package app.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql2.ProfileDetailsQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FirstMeasurementAdapter : com.apollographql.apollo3.api.Adapter<ProfileDetailsQuery.FirstMeasurement> {
    private val RESPONSE_NAMES = listOf<String>(
      "weight",
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDetailsQuery.FirstMeasurement {
      var _weight: kotlin.collections.List<ProfileDetailsQuery.Weight?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain is built from the inside out. obj() reads one element object and nullable()
          // allows a null element. list() reads the array, and the last nullable() allows the
          // whole field to be null. So [null, {...}] yields a two-item list whose first item is
          // null.
          0 -> _weight = app.adapters.NoteValueAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileDetailsQuery.FirstMeasurement(
        weight = _weight
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDetailsQuery.FirstMeasurement) {
      writer.name("weight")
      app.adapters.NoteValueAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.weight)
    }
}
