package app.graphql.adapter4

import api.operations.AuthPasswordResetMutation
import j2.b
import j2.b_2
import j2.d
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Top-level data of the password reset mutation, holding only the auth object.
 */
object AuthAdapter : b_2<AuthPasswordResetMutation.Data> {
  private val RESPONSE_NAMES = listOf("auth")

  override fun b(reader: f_2, customScalarAdapters: w_2):
      AuthPasswordResetMutation.Data {
    var auth: AuthPasswordResetMutation.Auth? = null
    while (true) {
      when (reader.Y0(RESPONSE_NAMES)) {
        // auth is nullable here, so a missing or null auth field leaves it null rather than
        // failing.
        0 -> auth = RemindPasswordDataAdapter.d().b().b(reader, customScalarAdapters)
        else -> break
      }
    }
    return AuthPasswordResetMutation.Data(
        auth = auth
    )
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: AuthPasswordResetMutation.Data
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: AuthPasswordResetMutation.Data
  ) {
    // The field name must be written before its value so the writer pairs them.
    writer.i1("auth")
    RemindPasswordDataAdapter.d().b().a(writer,
        customScalarAdapters, value.auth)
  }
}
