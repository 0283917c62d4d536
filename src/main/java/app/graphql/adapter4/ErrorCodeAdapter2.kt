package app.graphql.adapter4

import api.operations.AuthPasswordResetMutation
import j2.b_2
import j2.k
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Success branch of the mutation result, carrying only a numeric code.
 */
object ErrorCodeAdapter2 : b_2<AuthPasswordResetMutation.OnBasicMutationSuccess> {
  private val RESPONSE_NAMES = listOf("code")

  override fun b(reader: f_2, customScalarAdapters: w_2):
      AuthPasswordResetMutation.OnBasicMutationSuccess {
    var code: Int? = null
    while (true) {
      when (reader.Y0(RESPONSE_NAMES)) {
        // code stays null when the key is missing; no default is filled in.
        0 -> code = k.b(reader, customScalarAdapters)
        else -> break
      }
    }
    return AuthPasswordResetMutation.OnBasicMutationSuccess(
        code = code
    )
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: AuthPasswordResetMutation.OnBasicMutationSuccess
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: AuthPasswordResetMutation.OnBasicMutationSuccess
  ) {
    // A null code is still written under its key, unlike absent input variables.
    writer.i1("code")
    k.a(writer,
        customScalarAdapters, value.code)
  }
}
