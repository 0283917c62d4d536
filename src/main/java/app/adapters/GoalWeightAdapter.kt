package app.adapters

import app.graphql2.ProfileDetailsQuery
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

object GoalWeightAdapter : j2.Adapter<ProfileDetailsQuery.GoalWeight> {
    private val RESPONSE_NAMES = listOf<String>(
      "unit",
      "value",
    )
    /**
     * Unlike QuantityAdapter, unit here is a plain string rather than an enum, so any text the
     * server sends is kept as is.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDetailsQuery.GoalWeight {
      var _unit: kotlin.String? = null
      var _value: kotlin.Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unit = j2.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = j2.Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent or null field simply stays null; nothing here rejects an empty object.
      return ProfileDetailsQuery.GoalWeight(
        unit = _unit,
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDetailsQuery.GoalWeight) {
      writer.name("unit")
      j2.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)
      writer.name("value")
      j2.Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
