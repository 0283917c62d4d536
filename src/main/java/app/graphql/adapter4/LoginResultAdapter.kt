package app.graphql.adapter4

import j2.b_2
import j2.d_2
import j2.k_2
import j2.w_2
import n2.f_2
import n2.g_2
import api.operations.GoogleAuthMutation

/**
 * Converts the Google login result. The first pass finds __typename, and the reader is then
 * rewound for each fragment that matches.
 */
object LoginResultAdapter : b_2<GoogleAuthMutation.LoginViaGoogle> {
    override fun b(reader: f_2, customScalarAdapters: w_2): GoogleAuthMutation.LoginViaGoogle {
        var typename: String? = null
        var tmp0_typename: String? = null

        while (true) {
            when (reader.Y0(RESPONSE_NAMES)) {
                // Any key other than __typename ends this pass early, so __typename is expected to
                // come first.
                0 -> tmp0_typename = d_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename throws, because without it no fragment can be chosen.
        typename = tmp0_typename ?: throw IllegalStateException("__typename was not found")

        // each fragment is read only when __typename matches its type condition
        var onOauthToken: GoogleAuthMutation.GoogleAuthOnOauthToken? = null
        if (k_2.a(k_2.c("OauthToken"), customScalarAdapters.e().b(), typename, customScalarAdapters.e(), null)) {
            // Each matching fragment rereads the object from its start.
            reader.s() // rewind
            onOauthToken = LoginTokenAdapter.b(reader, customScalarAdapters)
        }

        var onOauthException: GoogleAuthMutation.GoogleAuthOnOauthException? = null
        // This check is independent of the token check, so both fragments may be filled.
        if (k_2.a(k_2.c("OauthException"), customScalarAdapters.e().b(), typename, customScalarAdapters.e(), null)) {
            reader.s() // rewind
            onOauthException = LoginErrorCodeAdapter.b(reader, customScalarAdapters)
        }

        return GoogleAuthMutation.LoginViaGoogle(
            typename=typename,
            onOauthToken=onOauthToken,
            onOauthException=onOauthException
        )
    }

    /**
     * The fragment fields are written flat next to __typename, the same way they were read.
     */
    override fun a(writer: g_2, customScalarAdapters: w_2, value: GoogleAuthMutation.LoginViaGoogle) {
        writer.i1("__typename")
        d_2.a.a(writer, customScalarAdapters, value.typename)

        if (value.onOauthToken != null) {
            LoginTokenAdapter.a(writer, customScalarAdapters, value.onOauthToken)
        }

        if (value.onOauthException != null) {
            LoginErrorCodeAdapter.a(writer, customScalarAdapters, value.onOauthException)
        }
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
