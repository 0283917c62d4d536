/*
 * Converts the hydration-day object into ProfileDetailsQuery.HydrationDay and back. The object
 * holds a goal and a current value, and each is a nested object handled by its own adapter,
 * QuantityAdapter and TypedValueAdapter. Both fields are required.
 */
package app.adapters

import com.apollographql.apollo3.api.obj
import app.graphql2.ProfileDetailsQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HydrationDayAdapter : com.apollographql.apollo3.api.Adapter<ProfileDetailsQuery.HydrationDay> {
    private val RESPONSE_NAMES = listOf<String>(
      "goal",
      "value",
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDetailsQuery.HydrationDay {
      // Locals start as null so that the build step can tell whether each key arrived.
      var _goal: ProfileDetailsQuery.Goal? = null
      var _value: ProfileDetailsQuery.Value? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _goal = app.adapters.QuantityAdapter.obj().fromJson(reader, customScalarAdapters)
          1 -> _value = app.adapters.TypedValueAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are mandatory. If either key never appeared, !! throws a NullPointerException
      // and the whole parse fails instead of returning a partial value.
      return ProfileDetailsQuery.HydrationDay(
        goal = _goal!!,
        value = _value!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDetailsQuery.HydrationDay) {
      writer.name("goal")
      app.adapters.QuantityAdapter.obj().toJson(writer, customScalarAdapters, value.goal)
      writer.name("value")
      app.adapters.TypedValueAdapter.obj().toJson(writer, customScalarAdapters, value.value)
    }
}
