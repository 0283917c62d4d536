package app.graphql.adapter4

import api.operations.UserPassQuery
import j2.S_2
import j2.b
import j2.b_2
import j2.e
import j2.w_2
import adapters.enums.EnumAdapter10
import n2.f_2
import n2.g_2

/**
 * Writes UserPassQuery variables only; reading always throws because this type is never parsed
 * from a response.
 */
object ResourceInputAdapter : b_2<UserPassQuery> {
  override fun b(reader: f_2, customScalarAdapters: w_2):
      UserPassQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: UserPassQuery
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: UserPassQuery
  ) {
    // Absent optional values are not written
    if (value.resource is S_2.c_2) {
      // The key is written only for a present value, so an absent resource leaves the variable out
      // entirely instead of sending null.
      writer.i1("resource")
      EnumAdapter10.b().e().d(writer,
          customScalarAdapters, value.resource)
    }
  }
}
