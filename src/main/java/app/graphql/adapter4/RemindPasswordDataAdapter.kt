/*
 * Reads and writes the Auth object of AuthPasswordResetMutation. Its single field "remindPassword"
 * is decoded by MutationResultAdapter3, and a missing or null field leaves remindPassword null.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import api.operations.AuthPasswordResetMutation.Auth
import api.operations.AuthPasswordResetMutation.RemindPassword
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RemindPasswordDataAdapter : Adapter<Auth> {
  private val RESPONSE_NAMES = listOf<String>(
    "remindPassword"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Auth {
    var _remindPassword: RemindPassword? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object before MutationResultAdapter3 reads it, which makes
        // a rewind of the reader possible there, the same way MarkVideoWorkoutDoneAdapter treats
        // MutationResultAdapter2.
        0 -> _remindPassword = MutationResultAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Auth(
      remindPassword = _remindPassword
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Auth,
  ) {
    writer.name("remindPassword")
    MutationResultAdapter3.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.remindPassword)
  }
}
