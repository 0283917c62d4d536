package app.adapters

import app.graphql2.ProfileDetailsQuery
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

object LastMeasurementAdapter : j2.Adapter<ProfileDetailsQuery.LastMeasurement> {
    private val RESPONSE_NAMES = listOf<String>(
      "weight",
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDetailsQuery.LastMeasurement {
      var _weight: kotlin.collections.List<ProfileDetailsQuery.Weight2?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Entries are read by LabelValueAdapter into Weight2, a third distinct element type from
          // the two first-measurement lists.
          0 -> _weight = j2.Adapters.nullable(j2.Adapters.list(j2.Adapters.nullable(j2.Adapters.obj(app.adapters.LabelValueAdapter)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileDetailsQuery.LastMeasurement(
        weight = _weight
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDetailsQuery.LastMeasurement) {
      writer.name("weight")
      j2.Adapters.nullable(j2.Adapters.list(j2.Adapters.nullable(j2.Adapters.obj(app.adapters.LabelValueAdapter)))).toJson(writer, customScalarAdapters, value.weight)
    }
}
