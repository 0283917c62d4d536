package app.adapters

import app.graphql2.ProfileDetailsQuery
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

object FirstMeasurementSinceDietAdapter : j2.Adapter<ProfileDetailsQuery.FirstMeasurementSinceStartingDiet> {
    private val RESPONSE_NAMES = listOf<String>(
      "weight",
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDetailsQuery.FirstMeasurementSinceStartingDiet {
      var _weight: kotlin.collections.List<ProfileDetailsQuery.Weight1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same shape as FirstMeasurementAdapter, but each entry is read by TextValueAdapter into
          // Weight1, so the two lists are not interchangeable.
          0 -> _weight = j2.Adapters.nullable(j2.Adapters.list(j2.Adapters.nullable(j2.Adapters.obj(app.adapters.TextValueAdapter)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileDetailsQuery.FirstMeasurementSinceStartingDiet(
        weight = _weight
      )
    }

    /**
     * Null weight is written as JSON null, not omitted, so a round trip keeps the key present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDetailsQuery.FirstMeasurementSinceStartingDiet) {
      writer.name("weight")
      j2.Adapters.nullable(j2.Adapters.list(j2.Adapters.nullable(j2.Adapters.obj(app.adapters.TextValueAdapter)))).toJson(writer, customScalarAdapters, value.weight)
    }
}
