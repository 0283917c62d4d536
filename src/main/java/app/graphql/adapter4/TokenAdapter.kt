/*
 * Handles the OauthToken branch of the Google register result, whose single field token is a
 * custom scalar. Its adapter is not fixed here but looked up in customScalarAdapters by
 * TokenScalar.type. Both reading and writing go through that registered adapter, wrapped to accept
 * null.
 */
package app.graphql.adapter4

import api.operations.GoogleRegisterMutation.OnOauthToken
import api.operations.GoogleRegisterMutation.OnOauthToken as GoogleRegisterOnOauthToken
import app.model2.TokenScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TokenAdapter : Adapter<GoogleRegisterOnOauthToken> {
  private val RESPONSE_NAMES = listOf("token")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleRegisterOnOauthToken {
    var token: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The registered adapter produces a String, and nullable() turns a JSON null into a null
        // token.
        0 -> token = customScalarAdapters.responseAdapterFor<String>(TokenScalar.type).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GoogleRegisterOnOauthToken(token = token)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoogleRegisterOnOauthToken) {
    writer.name("token")
    // Writing uses the same lookup as reading, so a token read and written again keeps one
    // encoding.
    customScalarAdapters.responseAdapterFor<String>(TokenScalar.type).nullable().toJson(writer, customScalarAdapters, value.token)
  }
}
