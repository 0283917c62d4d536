/*
 * Reads and writes the auth object of FacebookRegisterMutation. Its only field,
 * registerViaFacebook, is decoded by OauthResultAdapter3 and stays null when it is absent or null
 * in the JSON.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import api.operations.FacebookRegisterMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RegisterViaFacebookAdapter : Adapter<FacebookRegisterMutation.Auth> {
  private val fieldNames = listOf("registerViaFacebook")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacebookRegisterMutation.Auth{
    var registerViaFacebook: FacebookRegisterMutation.RegisterViaFacebook? = null
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        // obj(true) buffers the nested object before handing it on, so the inner adapter gets a
        // reader it can rewind to reread the same fields. toJson uses the same wrapper, so both
        // directions go through one adapter chain.
        0 -> registerViaFacebook = OauthResultAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return FacebookRegisterMutation.Auth(
      registerViaFacebook = registerViaFacebook
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacebookRegisterMutation.Auth) {
    writer.name("registerViaFacebook")
    OauthResultAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.registerViaFacebook)
  }
}
