package app.adapters

import app.graphql2.ProfileDetailsQuery
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

object HydrationDayAdapter : j2.Adapter<ProfileDetailsQuery.HydrationDay> {
    private val RESPONSE_NAMES = listOf<String>(
      "goal",
      "value",
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDetailsQuery.HydrationDay {
      var _goal: ProfileDetailsQuery.Goal2? = null
      var _value: ProfileDetailsQuery.Value? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Goal and value are read without a nullable wrapper, so a JSON null for either is not
          // accepted here.
          0 -> _goal = j2.Adapters.obj(app.adapters.QuantityAdapter).fromJson(reader, customScalarAdapters)
          1 -> _value = j2.Adapters.obj(app.adapters.TypedValueAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! asserts both keys appeared; a response missing goal or value fails here with a
      // NullPointerException instead of building a partial day.
      return ProfileDetailsQuery.HydrationDay(
        goal = _goal!!,
        value = _value!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDetailsQuery.HydrationDay) {
      writer.name("goal")
      j2.Adapters.obj(app.adapters.QuantityAdapter).toJson(writer, customScalarAdapters, value.goal)
      writer.name("value")
      j2.Adapters.obj(app.adapters.TypedValueAdapter).toJson(writer, customScalarAdapters, value.value)
    }
}
