/*
 * Maps the token field of an OauthToken result to FacebookAuthMutation.OnOauthToken and back.
 * OauthResultAdapter2 calls it directly after rewinding, so it reads from, and writes into, the
 * object that also holds __typename.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.nullable
import api.operations.FacebookAuthMutation
import app.model2.TokenScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TokenAdapter2 : Adapter<FacebookAuthMutation.OnOauthToken> {
  private val fieldNames = listOf("token")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacebookAuthMutation.OnOauthToken{
    var token: String? = null
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        // The token is a custom scalar, so its adapter comes from customScalarAdapters under
        // TokenScalar.type. nullable() lets a JSON null token pass through as null.
        0 -> token = (customScalarAdapters.responseAdapterFor<String>(TokenScalar.type)).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return FacebookAuthMutation.OnOauthToken(
      token = token
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacebookAuthMutation.OnOauthToken) {
    writer.name("token")
    (customScalarAdapters.responseAdapterFor<String>(TokenScalar.type)).nullable().toJson(writer, customScalarAdapters, value.token)
  }
}
