package app.graphql.adapter4

import api.operations.UserQuery
import app.model2.DateScalarType
import app.mutation.CustomScalarValue
import j2.b
import j2.b_2
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Diet access info from the user query.
 */
object AccessToAdapter : b_2<UserQuery.Diet> {
  private val RESPONSE_NAMES = listOf("accessTo")

  override fun b(reader: f_2, customScalarAdapters: w_2):
      UserQuery.Diet {
    var accessTo: CustomScalarValue? = null
    while (true) {
      when (reader.Y0(RESPONSE_NAMES)) {
        // accessTo uses the adapter registered for the date scalar; if that adapter is not
        // registered, reading fails.
        0 -> accessTo =
            customScalarAdapters.g<CustomScalarValue>(DateScalarType.dateType).b().b(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return UserQuery.Diet(
        accessTo = accessTo
    )
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: UserQuery.Diet
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: UserQuery.Diet
  ) {
    writer.i1("accessTo")
    // Writing uses the same registered date adapter, so its format must read back unchanged.
    customScalarAdapters.g<CustomScalarValue>(DateScalarType.dateType).b().a(writer, customScalarAdapters,
        value.accessTo)
  }
}
