package app.graphql.adapter4

import api.operations.FacebookAuthMutation
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Wraps the loginViaFacebook result. If the field is absent or null, the result stays null.
 */
object LoginViaFacebookAdapter : Adapter<FacebookAuthMutation.Auth> {
  private val fieldNames = listOf("loginViaFacebook")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacebookAuthMutation.Auth{
    var loginViaFacebook: FacebookAuthMutation.LoginViaFacebook? = null
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        // The same obj flag is used in toJson below, so reading and writing wrap the nested object
        // the same way.
        0 -> loginViaFacebook = Adapters.nullable(Adapters.obj(OauthResultAdapter2, true)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return FacebookAuthMutation.Auth(
      loginViaFacebook = loginViaFacebook
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacebookAuthMutation.Auth) {
    writer.name("loginViaFacebook")
    Adapters.nullable(Adapters.obj(OauthResultAdapter2, true)).toJson(writer, customScalarAdapters, value.loginViaFacebook)
  }
}
