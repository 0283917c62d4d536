package app.graphql.adapter4

import j2.b_2
import j2.d_2
import j2.k_2
import j2.w_2
import n2.f_2
import n2.g_2
import api.operations.FacebookRegisterMutation

/**
 * Converts the polymorphic register result. It reads __typename first, then reads the same object
 * again once for each fragment whose type matches.
 */
object OauthResultAdapter3 : b_2<FacebookRegisterMutation.RegisterViaFacebook> {
    override fun b(reader: f_2, customScalarAdapters: w_2): FacebookRegisterMutation.RegisterViaFacebook {
        var typename: String? = null
        var tmp0_typename: String? = null

        while (true) {
            when (reader.Y0(RESPONSE_NAMES)) {
                // Only __typename is collected in this first pass; the fragment fields are read
                // after the rewind.
                0 -> tmp0_typename = d_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without __typename neither fragment can be chosen, so a missing value fails the whole
        // parse.
        typename = tmp0_typename ?: throw IllegalStateException("__typename was not found")

        // each fragment is read only when __typename matches its type condition
        var onOauthToken: FacebookRegisterMutation.FacebookRegisterOnOauthToken? = null
        if (k_2.a(k_2.c("OauthToken"), customScalarAdapters.e().b(), typename, customScalarAdapters.e(), null)) {
            // Rewinding is needed because the first pass has already consumed the object up to its
            // end.
            reader.s() // rewind
            onOauthToken = TokenAdapter3.b(reader, customScalarAdapters)
        }

        var onOauthException: FacebookRegisterMutation.FacebookRegisterOnOauthException? = null
        // The two checks are independent, so a type that matches both conditions fills both
        // fragments.
        if (k_2.a(k_2.c("OauthException"), customScalarAdapters.e().b(), typename, customScalarAdapters.e(), null)) {
            reader.s() // rewind
            onOauthException = ErrorCodeAdapter4.b(reader, customScalarAdapters)
        }

        return FacebookRegisterMutation.RegisterViaFacebook(
            typename=typename,
            onOauthToken=onOauthToken,
            onOauthException=onOauthException
        )
    }

    /**
     * Writes __typename and then the fields of each non-null fragment into the same object, with
     * no nesting.
     */
    override fun a(writer: g_2, customScalarAdapters: w_2, value: FacebookRegisterMutation.RegisterViaFacebook) {
        writer.i1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.typename)

        if (value.onOauthToken != null) {
            TokenAdapter3.a(writer, customScalarAdapters, value.onOauthToken)
        }

        if (value.onOauthException != null) {
            ErrorCodeAdapter4.a(writer, customScalarAdapters, value.onOauthException)
        }
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
