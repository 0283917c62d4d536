/*
 * Maps the OauthToken fragment of FacebookRegisterMutation to and from its one "token" field. That
 * field is a TokenScalar custom scalar whose adapter is fetched from customScalarAdapters and
 * wrapped with nullable(). OauthResultAdapter3 calls it after a rewind when __typename is
 * "OauthToken", and when writing a value whose onOauthToken is set.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.model2.TokenScalar
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import api.operations.FacebookRegisterMutation

object TokenAdapter3 : Adapter<FacebookRegisterMutation.OnOauthToken> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacebookRegisterMutation.OnOauthToken {
        var token: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null and an absent "token" both leave token null, and the loop ends on
                // the first selectName result other than 0.
                0 -> token = customScalarAdapters.responseAdapterFor<String>(TokenScalar.type).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return FacebookRegisterMutation.OnOauthToken(token)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacebookRegisterMutation.OnOauthToken) {
        writer.name("token")
        // No braces are written here, because the token goes next to __typename in the object the
        // caller opened.
        customScalarAdapters.responseAdapterFor<String>(TokenScalar.type).nullable().toJson(writer, customScalarAdapters, value.token)
    }

    private val RESPONSE_NAMES = listOf("token")
}
