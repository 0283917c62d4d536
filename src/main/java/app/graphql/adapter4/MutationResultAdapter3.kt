/*
 * Decodes the password reset result, a union whose __typename decides which fragment adapters also
 * read it. The reader is rewound and parsed again by ErrorCodeAdapter2 for BasicMutationSuccess
 * and by ErrorAdapter for ValidationException. Writing reverses this: it emits __typename and then
 * the fields of each non-null fragment in the same object.
 */
package app.graphql.adapter4

import api.operations.AuthPasswordResetMutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MutationResultAdapter3 : Adapter<AuthPasswordResetMutation.RemindPassword> {
  /**
   * Only __typename is picked out in the first pass. The fragments pick out their own fields after
   * the rewind.
   */
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuthPasswordResetMutation.RemindPassword {
    var typename: String? = null
    var onBasicMutationSuccess: AuthPasswordResetMutation.OnBasicMutationSuccess? = null
    var onValidationException: AuthPasswordResetMutation.OnValidationException? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each fragment whose type matches __typename re-reads the object from its start
    run {
      // __typename is required: without it, check throws IllegalStateException before any fragment
      // is tried.
      check(typename != null) { "__typename was not found" }
      // For example, a typename of ValidationException fails this test and passes the next one, so
      // only onValidationException is set.
      if (possibleTypes("BasicMutationSuccess").evaluate(customScalarAdapters.adapterContext.variables(), typename!!, customScalarAdapters.adapterContext,
              null)) {
        reader.rewind()
        onBasicMutationSuccess = ErrorCodeAdapter2.fromJson(reader, customScalarAdapters)
      }
    }
    // This test runs independently of the first one, so a typename that matched both would fill
    // both fragments.
    if (possibleTypes("ValidationException").evaluate(customScalarAdapters.adapterContext.variables(), typename!!, customScalarAdapters.adapterContext,
            null)) {
      reader.rewind()
      onValidationException = ErrorAdapter.fromJson(reader, customScalarAdapters)
    }
    return AuthPasswordResetMutation.RemindPassword(
        __typename = typename!!,
        onBasicMutationSuccess = onBasicMutationSuccess,
        onValidationException = onValidationException
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthPasswordResetMutation.RemindPassword
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthPasswordResetMutation.RemindPassword
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.__typename)
    // Fragments are written with write, not wrapped in obj(), so their fields land in this same
    // object after __typename.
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
