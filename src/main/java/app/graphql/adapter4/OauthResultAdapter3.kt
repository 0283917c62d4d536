/*
 * Decodes the polymorphic registerViaFacebook result of FacebookRegisterMutation by reading the
 * same object twice. A first pass picks out __typename, then for the matching type the reader is
 * rewound and TokenAdapter3 (OauthToken) or ErrorCodeAdapter4 (OauthException) reads the fragment
 * fields. Writing reverses this, putting __typename and the non-null fragment's fields into one
 * flat object. The rewind calls need a reader that can go back, so this adapter must be reached
 * through a buffering wrapper such as obj(true).
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import api.operations.FacebookRegisterMutation

object OauthResultAdapter3 : Adapter<FacebookRegisterMutation.RegisterViaFacebook> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacebookRegisterMutation.RegisterViaFacebook {
        var typename: String? = null
        var tmp0_typename: String? = null

        while (true) {
            // Fields other than __typename are passed over on this pass and picked up after the
            // rewind.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> tmp0_typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without __typename no fragment can be chosen, so decoding stops with an exception
        // instead of returning both fragments as null.
        typename = tmp0_typename ?: throw IllegalStateException("__typename was not found")

        // each fragment is read only when __typename matches its type condition
        var onOauthToken: FacebookRegisterMutation.OnOauthToken? = null
        // Each condition names a single type, so at most one fragment is set. For example,
        // typename "OauthToken" yields onOauthToken with the token and onOauthException = null,
        // and any other typename leaves both null.
        if (possibleTypes("OauthToken").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            // Rewinding returns to the start of this object so the fragment adapter sees every
            // field again, including __typename, which its own loop skips.
            reader.rewind() // rewind
            onOauthToken = TokenAdapter3.fromJson(reader, customScalarAdapters)
        }

        var onOauthException: FacebookRegisterMutation.OnOauthException? = null
        if (possibleTypes("OauthException").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind() // rewind
            onOauthException = ErrorCodeAdapter4.fromJson(reader, customScalarAdapters)
        }

        return FacebookRegisterMutation.RegisterViaFacebook(
            __typename = typename,
            onOauthToken=onOauthToken,
            onOauthException=onOauthException
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacebookRegisterMutation.RegisterViaFacebook) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // A value with neither fragment set is written as just its __typename.
        if (value.onOauthToken != null) {
            TokenAdapter3.toJson(writer, customScalarAdapters, value.onOauthToken)
        }

        if (value.onOauthException != null) {
            ErrorCodeAdapter4.toJson(writer, customScalarAdapters, value.onOauthException)
        }
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
