/*
 * Reads and writes the measurement taken since the diet began as
 * ProfileDetailsQuery.FirstMeasurementSinceStartingDiet. It holds one optional weight list, and
 * TextValueAdapter decodes each element into ProfileDetailsQuery.Weight1.
 */
package app.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql2.ProfileDetailsQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FirstMeasurementSinceDietAdapter : com.apollographql.apollo3.api.Adapter<ProfileDetailsQuery.FirstMeasurementSinceStartingDiet> {
    private val RESPONSE_NAMES = listOf<String>(
      "weight",
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDetailsQuery.FirstMeasurementSinceStartingDiet {
      // Stays null when the response lacks the weight key, and an explicit JSON null gives the
      // same result.
      var _weight: kotlin.collections.List<ProfileDetailsQuery.Weight1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _weight = app.adapters.TextValueAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileDetailsQuery.FirstMeasurementSinceStartingDiet(
        weight = _weight
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDetailsQuery.FirstMeasurementSinceStartingDiet) {
      writer.name("weight")
      // Writes JSON null for a null list and for each null element, the same wrapper chain used
      // when reading, so the output keeps the shape fromJson accepts.
      app.adapters.TextValueAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.weight)
    }
}
