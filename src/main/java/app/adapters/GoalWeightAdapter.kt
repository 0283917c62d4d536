/*
 * Maps the goal-weight object, an optional unit string and an optional double value, to and from
 * ProfileDetailsQuery.GoalWeight.
 */
package app.adapters

import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.graphql2.ProfileDetailsQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GoalWeightAdapter : com.apollographql.apollo3.api.Adapter<ProfileDetailsQuery.GoalWeight> {
    private val RESPONSE_NAMES = listOf<String>(
      "unit",
      "value",
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDetailsQuery.GoalWeight {
      var _unit: kotlin.String? = null
      var _value: kotlin.Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableDoubleAdapter reads a JSON number such as 72.5 into a Double, and a JSON null
          // leaves the value null.
          1 -> _value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileDetailsQuery.GoalWeight(
        unit = _unit,
        value = _value
      )
    }

    /**
     * Both fields are always written, and null ones are written as JSON null. The enclosing braces
     * come from the obj() wrapper that callers such as UserAdapter apply, so this method writes
     * only the names and values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDetailsQuery.GoalWeight) {
      writer.name("unit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)
      writer.name("value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
