/*
 * Reads and writes the hydration goal quantity, a unit from the VolumeUnit enum and a double
 * value, as ProfileDetailsQuery.Goal. HydrationDayAdapter uses it for its goal field.
 */
package app.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableDoubleAdapter
import app.graphql2.ProfileDetailsQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QuantityAdapter : com.apollographql.apollo3.api.Adapter<ProfileDetailsQuery.Goal> {
    private val RESPONSE_NAMES = listOf<String>(
      "unit",
      "value",
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDetailsQuery.Goal {
      var _unit: app.model2.VolumeUnit? = null
      var _value: kotlin.Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ChoiceEnumAdapter converts the unit string into app.model2.VolumeUnit. The nullable()
          // wrapper lets a JSON null through as null before the enum adapter is consulted.
          0 -> _unit = adapters.enums.ChoiceEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileDetailsQuery.Goal(
        unit = _unit,
        value = _value
      )
    }

    /**
     * Unlike HydrationDayAdapter, this adapter checks neither field, so a Goal with both fields
     * null is written as two JSON nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDetailsQuery.Goal) {
      writer.name("unit")
      adapters.enums.ChoiceEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.unit)
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
