/*
 * Reads and writes the OauthToken fragment of GoogleAuthMutation, whose single "token" field is
 * the custom scalar TokenScalar. The adapter for that scalar is looked up in customScalarAdapters
 * on each call and made nullable, so a JSON null becomes a null token. LoginResultAdapter invokes
 * it after rewinding when __typename is "OauthToken".
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.model2.TokenScalar
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import api.operations.GoogleAuthMutation

object LoginTokenAdapter : Adapter<GoogleAuthMutation.OnOauthToken> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleAuthMutation.OnOauthToken {
        var token: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A missing "token" field also leaves token null.
                0 -> token = customScalarAdapters.responseAdapterFor<String>(TokenScalar.type).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GoogleAuthMutation.OnOauthToken(token)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoogleAuthMutation.OnOauthToken) {
        // Writes into the object already opened by the caller, directly after __typename.
        writer.name("token")
        customScalarAdapters.responseAdapterFor<String>(TokenScalar.type).nullable().toJson(writer, customScalarAdapters, value.token)
    }

    private val RESPONSE_NAMES = listOf("token")
}
