/*
 * Maps the OauthException fragment of GoogleAuthMutation to and from a single nullable "code"
 * integer. LoginResultAdapter calls it on a rewound reader when __typename is "OauthException",
 * and again when writing, so the code sits in the same object as __typename.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import api.operations.GoogleAuthMutation

object LoginErrorCodeAdapter : Adapter<GoogleAuthMutation.OnOauthException> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleAuthMutation.OnOauthException {
        var code: Int? = null

        while (true) {
            // A missing "code" field and a JSON null both give OnOauthException(null).
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GoogleAuthMutation.OnOauthException(code)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoogleAuthMutation.OnOauthException) {
        writer.name("code")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
    }

    private val RESPONSE_NAMES = listOf("code")
}
