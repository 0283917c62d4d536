package app.graphql.adapter4

import api.operations.AuthPasswordResetMutation
import j2.a
import j2.b
import j2.b_2
import j2.i
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * One field-level error in a failed password reset, holding a field name and its messages.
 */
object FieldErrorAdapter3 : b_2<AuthPasswordResetMutation.Detail> {
  private val RESPONSE_NAMES = listOf("fieldName", "messages")

  override fun b(reader: f_2, customScalarAdapters: w_2):
      AuthPasswordResetMutation.Detail {
    var fieldName: String? = null
    var messages: List<String?>? = null
    while (true) {
      when (reader.Y0(RESPONSE_NAMES)) {
        // fieldName and messages are both nullable; keys missing from the response leave them
        // null.
        0 -> fieldName = i.b(reader, customScalarAdapters)
        // The list and each message in it may be null, so nulls inside the list are kept rather
        // than dropped.
        1 -> messages = i.a().b().b(reader, customScalarAdapters)
        else -> break
      }
    }
    return AuthPasswordResetMutation.Detail(
        fieldName = fieldName,
        messages = messages
    )
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: AuthPasswordResetMutation.Detail
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: AuthPasswordResetMutation.Detail
  ) {
    writer.i1("fieldName")
    i.a(writer,
        customScalarAdapters, value.fieldName)
    writer.i1("messages")
    i.a().b().a(writer,
        customScalarAdapters, value.messages)
  }
}
