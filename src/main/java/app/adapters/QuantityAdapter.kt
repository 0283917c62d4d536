package app.adapters

import app.graphql2.ProfileDetailsQuery
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

object QuantityAdapter : j2.Adapter<ProfileDetailsQuery.Goal2> {
    private val RESPONSE_NAMES = listOf<String>(
      "unit",
      "value",
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDetailsQuery.Goal2 {
      var _unit: app.model2.VolumeUnit? = null
      var _value: kotlin.Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unit goes through ChoiceEnumAdapter wrapped in nullable, so a JSON null is accepted
          // here instead of reaching the enum adapter.
          0 -> _unit = j2.Adapters.nullable(adapters.enums.ChoiceEnumAdapter).fromJson(reader, customScalarAdapters)
          1 -> _value = j2.Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields may be null; HydrationDayAdapter still requires this object itself to be
      // present.
      return ProfileDetailsQuery.Goal2(
        unit = _unit,
        value = _value
      )
    }

    /**
     * Field order on write matches RESPONSE_NAMES, which keeps selectName's expected order on a
     * re-read of this output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDetailsQuery.Goal2) {
      writer.name("unit")
      j2.Adapters.nullable(adapters.enums.ChoiceEnumAdapter).toJson(writer, customScalarAdapters, value.unit)
      writer.name("value")
      j2.Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
