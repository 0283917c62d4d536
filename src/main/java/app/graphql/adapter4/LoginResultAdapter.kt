/*
 * Decodes the polymorphic loginViaGoogle result of GoogleAuthMutation in two passes over one
 * buffered object. The first pass scans for __typename, then the reader is rewound and the
 * matching fragment adapter reads its own fields: LoginTokenAdapter for OauthToken,
 * LoginErrorCodeAdapter for OauthException. Writing emits __typename followed by whichever
 * fragment is non-null, flattened into the same object. The rewind works only because
 * LoginViaGoogleAdapter wraps this adapter with obj(true), which buffers the object first.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import api.operations.GoogleAuthMutation

object LoginResultAdapter : Adapter<GoogleAuthMutation.LoginViaGoogle> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleAuthMutation.LoginViaGoogle {
        var typename: String? = null
        var tmp0_typename: String? = null

        while (true) {
            // Only __typename is kept on this pass, and other fields are skipped by selectName and
            // read later by the fragment adapters.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> tmp0_typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A result with no __typename cannot be matched to a fragment, so decoding fails here
        // rather than returning an empty result.
        typename = tmp0_typename ?: throw IllegalStateException("__typename was not found")

        // each fragment is read only when __typename matches its type condition
        var onOauthToken: GoogleAuthMutation.OnOauthToken? = null
        // Each check compares typename with one type name, so at most one fragment is filled. For
        // example, "OauthException" gives onOauthToken = null and onOauthException with the code,
        // while an unknown typename leaves both null.
        if (possibleTypes("OauthToken").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            // The rewind is needed because the first loop has already moved past the fields the
            // fragment adapter reads.
            reader.rewind() // rewind
            onOauthToken = LoginTokenAdapter.fromJson(reader, customScalarAdapters)
        }

        var onOauthException: GoogleAuthMutation.OnOauthException? = null
        if (possibleTypes("OauthException").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind() // rewind
            onOauthException = LoginErrorCodeAdapter.fromJson(reader, customScalarAdapters)
        }

        return GoogleAuthMutation.LoginViaGoogle(
            __typename = typename,
            onOauthToken=onOauthToken,
            onOauthException=onOauthException
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoogleAuthMutation.LoginViaGoogle) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Fragment fields are written without braces of their own, so a token result comes out as
        // {"__typename":"OauthToken","token":...} once the caller closes the object.
        if (value.onOauthToken != null) {
            LoginTokenAdapter.toJson(writer, customScalarAdapters, value.onOauthToken)
        }

        if (value.onOauthException != null) {
            LoginErrorCodeAdapter.toJson(writer, customScalarAdapters, value.onOauthException)
        }
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
