package app.graphql.adapter4

import api.operations.AuthPasswordResetMutation
import j2.a
import j2.b
import j2.b_2
import j2.d
import j2.i
import j2.k
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Validation failure branch: code, general messages and per-field details.
 */
object ErrorAdapter : b_2<AuthPasswordResetMutation.OnValidationException> {
  private val RESPONSE_NAMES = listOf("code", "messages", "details")

  override fun b(reader: f_2, customScalarAdapters: w_2):
      AuthPasswordResetMutation.OnValidationException {
    var code: Int? = null
    var messages: List<String?>? = null
    var details: List<AuthPasswordResetMutation.Detail?>? = null
    while (true) {
      when (reader.Y0(RESPONSE_NAMES)) {
        // Every field is optional; missing keys leave null, not empty lists.
        0 -> code = k.b(reader, customScalarAdapters)
        1 -> messages = i.a().b().b(reader, customScalarAdapters)
        // details is a nullable list of nullable entries, each read by FieldErrorAdapter3.
        2 -> details = FieldErrorAdapter3.d().b().a().b().b(reader, customScalarAdapters)
        else -> break
      }
    }
    return AuthPasswordResetMutation.OnValidationException(
        code = code,
        messages = messages,
        details = details
    )
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: AuthPasswordResetMutation.OnValidationException
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: AuthPasswordResetMutation.OnValidationException
  ) {
    // Fields are written in response order: code, messages, then details.
    writer.i1("code")
    k.a(writer,
        customScalarAdapters, value.code)
    writer.i1("messages")
    i.a().b().a(writer,
        customScalarAdapters, value.messages)
    writer.i1("details")
    FieldErrorAdapter3.d().b().a().b().a(writer, customScalarAdapters, value.details)
  }
}
