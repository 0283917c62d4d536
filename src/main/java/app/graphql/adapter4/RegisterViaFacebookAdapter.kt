package app.graphql.adapter4

import api.operations.FacebookRegisterMutation
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Same shape as LoginViaFacebookAdapter, but for the register mutation. If registerViaFacebook is
 * absent, it stays null.
 */
object RegisterViaFacebookAdapter : Adapter<FacebookRegisterMutation.FacebookRegisterAuth> {
  private val fieldNames = listOf("registerViaFacebook")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacebookRegisterMutation.FacebookRegisterAuth{
    var registerViaFacebook: FacebookRegisterMutation.RegisterViaFacebook? = null
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        // The same obj flag is passed in toJson, so both directions wrap OauthResultAdapter3
        // identically.
        0 -> registerViaFacebook = Adapters.nullable(Adapters.obj(OauthResultAdapter3, true)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return FacebookRegisterMutation.FacebookRegisterAuth(
      registerViaFacebook = registerViaFacebook
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacebookRegisterMutation.FacebookRegisterAuth) {
    writer.name("registerViaFacebook")
    Adapters.nullable(Adapters.obj(OauthResultAdapter3, true)).toJson(writer, customScalarAdapters, value.registerViaFacebook)
  }
}
