package app.graphql.adapter4

import api.operations.UserQuery
import j2.b
import j2.b_2
import j2.d
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Top-level data of the user query.
 */
object MeAdapter2 : b_2<UserQuery.Data> {
  private val RESPONSE_NAMES = listOf("me")

  override fun b(reader: f_2, customScalarAdapters: w_2):
      UserQuery.Data {
    var me: UserQuery.Me? = null
    while (true) {
      when (reader.Y0(RESPONSE_NAMES)) {
        // me is nullable, so a missing or null me yields Data with me null instead of an error.
        0 -> me = UserAdapter.d().b().b(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return UserQuery.Data(
        me = me
    )
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: UserQuery.Data
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: UserQuery.Data
  ) {
    // A null me is still written under its key.
    writer.i1("me")
    UserAdapter.d().b().a(writer,
        customScalarAdapters, value.me)
  }
}
