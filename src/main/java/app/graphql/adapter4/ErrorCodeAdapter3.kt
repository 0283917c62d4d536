package app.graphql.adapter4

import api.operations.FacebookAuthMutation
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * code may be absent or null, so fromJson never fails on a missing code.
 */
object ErrorCodeAdapter3 : Adapter<FacebookAuthMutation.OnOauthException> {
  private val fieldNames = listOf("code")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacebookAuthMutation.OnOauthException{
    var code: Int? = null
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> code = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return FacebookAuthMutation.OnOauthException(
      code = code
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacebookAuthMutation.OnOauthException) {
    writer.name("code")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
