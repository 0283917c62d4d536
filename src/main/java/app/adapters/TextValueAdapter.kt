/*
 * Converts the Weight1 object of ProfileDetailsQuery, an optional unit string paired with an
 * optional number, to and from JSON. fromJson collects both into locals before constructing the
 * object, and toJson writes them back in the same order. Object braces are handled by the caller.
 */
package app.adapters

import app.graphql2.ProfileDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TextValueAdapter : Adapter<ProfileDetailsQuery.Weight1> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDetailsQuery.Weight1 {
    var unit: String? = null
    var value: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Nothing is required here: a field absent from the JSON remains null in the returned Weight1.
    return ProfileDetailsQuery.Weight1(
      unit = unit,
      value = value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileDetailsQuery.Weight1,
  ) {
    writer.name("unit")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)
    writer.name("value")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  /**
   * Branch 0 in fromJson is unit and branch 1 is value, matching this order.
   */
  private val RESPONSE_NAMES: List<String> = listOf("unit", "value")
}
