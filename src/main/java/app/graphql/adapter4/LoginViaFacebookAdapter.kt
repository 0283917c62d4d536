/*
 * Reads and writes the auth object of FacebookAuthMutation. Its only field, loginViaFacebook,
 * holds a polymorphic result that OauthResultAdapter2 decodes.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import api.operations.FacebookAuthMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LoginViaFacebookAdapter : Adapter<FacebookAuthMutation.Auth> {
  private val fieldNames = listOf("loginViaFacebook")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacebookAuthMutation.Auth{
    var loginViaFacebook: FacebookAuthMutation.LoginViaFacebook? = null
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        // obj(true) buffers the nested object before OauthResultAdapter2 sees it, which is what
        // lets that adapter call rewind and read the same object again for each matching fragment.
        0 -> loginViaFacebook = OauthResultAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return FacebookAuthMutation.Auth(
      loginViaFacebook = loginViaFacebook
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacebookAuthMutation.Auth) {
    writer.name("loginViaFacebook")
    OauthResultAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.loginViaFacebook)
  }
}
