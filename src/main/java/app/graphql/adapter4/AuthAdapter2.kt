package app.graphql.adapter4

import api.operations.FacebookAuthMutation
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Top-level data of the Facebook auth mutation. If auth is missing, it stays null.
 */
object AuthAdapter2 : Adapter<FacebookAuthMutation.Data> {
  private val fieldNames = listOf("auth")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacebookAuthMutation.Data{
    var auth: FacebookAuthMutation.Auth? = null
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        // Delegates to LoginViaFacebookAdapter, whose nested result picks its fragment by
        // __typename.
        0 -> auth = Adapters.nullable(Adapters.obj(LoginViaFacebookAdapter)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return FacebookAuthMutation.Data(
      auth = auth
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacebookAuthMutation.Data) {
    writer.name("auth")
    Adapters.nullable(Adapters.obj(LoginViaFacebookAdapter)).toJson(writer, customScalarAdapters, value.auth)
  }
}
