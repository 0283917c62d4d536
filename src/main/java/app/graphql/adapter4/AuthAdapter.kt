/*
 * Reads and writes the top-level data of AuthPasswordResetMutation, which holds one nullable auth
 * field decoded through RemindPasswordDataAdapter.
 */
package app.graphql.adapter4

import api.operations.AuthPasswordResetMutation
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AuthAdapter : Adapter<AuthPasswordResetMutation.Data> {
  private val RESPONSE_NAMES = listOf("auth")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuthPasswordResetMutation.Data {
    var auth: AuthPasswordResetMutation.Auth? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() adds the object's braces around RemindPasswordDataAdapter. nullable() turns a JSON
        // null into a null auth instead of passing it to the object adapter.
        0 -> auth = RemindPasswordDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An auth field that is absent from the response also leaves auth null.
    return AuthPasswordResetMutation.Data(
        auth = auth
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthPasswordResetMutation.Data
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthPasswordResetMutation.Data
  ) {
    // Writes the same shape that fromJson reads.
    writer.name("auth")
    RemindPasswordDataAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.auth)
  }
}
