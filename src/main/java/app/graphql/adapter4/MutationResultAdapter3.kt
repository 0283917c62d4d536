package app.graphql.adapter4

import api.operations.AuthPasswordResetMutation
import j2.a
import j2.b_2
import j2.c
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Result of remindPassword, a union told apart by __typename.
 */
object MutationResultAdapter3 : b_2<AuthPasswordResetMutation.RemindPassword> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun b(reader: f_2, customScalarAdapters: w_2):
      AuthPasswordResetMutation.RemindPassword {
    // Fragment fields start null and stay null unless their type matches.
    var typename: String? = null
    var onBasicMutationSuccess: AuthPasswordResetMutation.OnBasicMutationSuccess? = null
    var onValidationException: AuthPasswordResetMutation.OnValidationException? = null
    while (true) {
      when (reader.Y0(RESPONSE_NAMES)) {
        0 -> typename = a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each fragment whose type matches __typename re-reads the object from its start
    run {
      // Without __typename no branch can be chosen, so parsing stops with an
      // IllegalStateException.
      check(typename != null) { "__typename was not found" }
      if (c("BasicMutationSuccess").a(customScalarAdapters.e().b(), typename!!, customScalarAdapters.e(),
              null)) {
        // Rewinds the reader so the fragment adapter sees every field from the start, not only
        // what follows __typename.
        reader.s()
        onBasicMutationSuccess = ErrorCodeAdapter2.b(reader, customScalarAdapters)
      }
    }
    // This check is separate from the one above, so a type that matches both fragments fills both.
    if (c("ValidationException").a(customScalarAdapters.e().b(), typename!!, customScalarAdapters.e(),
            null)) {
      reader.s()
      onValidationException = ErrorAdapter.b(reader, customScalarAdapters)
    }
    return AuthPasswordResetMutation.RemindPassword(
        __typename = typename!!,
        onBasicMutationSuccess = onBasicMutationSuccess,
        onValidationException = onValidationException
    )
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: AuthPasswordResetMutation.RemindPassword
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: AuthPasswordResetMutation.RemindPassword
  ) {
    writer.i1("__typename")
    a.a(writer, customScalarAdapters,
        value.__typename)
    // Fragment fields are written into the same object with no key of their own, after __typename.
    if (value.onBasicMutationSuccess != null) {
      ErrorCodeAdapter2.write(writer,
          customScalarAdapters, value.onBasicMutationSuccess)
    }
    if (value.onValidationException != null) {
      ErrorAdapter.write(writer, customScalarAdapters,
          value.onValidationException)
    }
  }
}
