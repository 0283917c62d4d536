/*
 * Converts the Value object of ProfileDetailsQuery, a unit enum plus an optional number, to and
 * from JSON. fromJson reads the fields into locals as selectName reports them and builds Value
 * afterwards, and toJson writes both back in list order. Unlike the similar weight adapters, unit
 * here is a VolumeUnit decoded by ChoiceEnumAdapter.
 */
package app.adapters

import app.graphql2.ProfileDetailsQuery
import app.model2.VolumeUnit
import adapters.enums.ChoiceEnumAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object TypedValueAdapter : Adapter<ProfileDetailsQuery.Value> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDetailsQuery.Value {
    var unit: VolumeUnit? = null
    var value: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() lets a JSON null through as null before ChoiceEnumAdapter sees it, so only
        // non-null text is mapped to a VolumeUnit.
        0 -> unit = ChoiceEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ProfileDetailsQuery.Value(
      unit = unit,
      value = value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileDetailsQuery.Value,
  ) {
    writer.name("unit")
    // The same nullable wrapper writes JSON null when unit is null.
    ChoiceEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.unit)
    writer.name("value")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  private val RESPONSE_NAMES: List<String> = listOf("unit", "value")
}
