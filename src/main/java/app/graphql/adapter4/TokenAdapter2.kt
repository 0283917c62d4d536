package app.graphql.adapter4

import api.operations.FacebookAuthMutation
import app.model2.TokenScalar
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * token is read through the adapter registered for TokenScalar.type as a String. If the field is
 * absent, token stays null.
 */
object TokenAdapter2 : Adapter<FacebookAuthMutation.OnOauthToken> {
  private val fieldNames = listOf("token")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacebookAuthMutation.OnOauthToken{
    var token: String? = null
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> token = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(TokenScalar.type)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return FacebookAuthMutation.OnOauthToken(
      token = token
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacebookAuthMutation.OnOauthToken) {
    writer.name("token")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(TokenScalar.type)).toJson(writer, customScalarAdapters, value.token)
  }
}
