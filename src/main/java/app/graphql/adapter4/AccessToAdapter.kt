/*
 * Maps the single accessTo field between JSON and UserQuery.Diet. The value is decoded with the
 * adapter that customScalarAdapters holds for DateScalarType.dateType, wrapped so that it accepts
 * null.
 */
package app.graphql.adapter4

import api.operations.UserQuery
import app.model2.DateScalarType
import app.mutation.CustomScalarValue
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AccessToAdapter : Adapter<UserQuery.Diet> {
  private val RESPONSE_NAMES = listOf("accessTo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserQuery.Diet {
    var accessTo: CustomScalarValue? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The scalar's adapter is looked up in customScalarAdapters on each call rather than kept
        // in a field.
        0 -> accessTo =
            customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // accessTo is optional: a missing or null field leaves it null rather than failing.
    return UserQuery.Diet(
        accessTo = accessTo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserQuery.Diet
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserQuery.Diet
  ) {
    // Writing uses the same nullable scalar adapter, so a null accessTo is written as JSON null.
    writer.name("accessTo")
    customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType).nullable().toJson(writer, customScalarAdapters,
        value.accessTo)
  }
}
