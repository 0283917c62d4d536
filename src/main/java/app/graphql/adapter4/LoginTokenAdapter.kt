package app.graphql.adapter4

import j2.b_2
import j2.d_2
import j2.w_2
import app.model2.TokenScalar
import n2.f_2
import n2.g_2
import api.operations.GoogleAuthMutation

/**
 * Converts the OauthToken fragment of the Google login. The token uses the registered TokenScalar
 * adapter, so that scalar must be registered.
 */
object LoginTokenAdapter : b_2<GoogleAuthMutation.GoogleAuthOnOauthToken> {
    override fun b(reader: f_2, customScalarAdapters: w_2): GoogleAuthMutation.GoogleAuthOnOauthToken {
        var token: String? = null

        while (true) {
            when (reader.Y0(RESPONSE_NAMES)) {
                // A missing "token" key leaves token null instead of throwing.
                0 -> token = d_2.b(customScalarAdapters.g(TokenScalar.type)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return GoogleAuthMutation.GoogleAuthOnOauthToken(token)
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: GoogleAuthMutation.GoogleAuthOnOauthToken) {
        writer.i1("token")
        d_2.b(customScalarAdapters.g(TokenScalar.type)).a(writer, customScalarAdapters, value.token)
    }

    private val RESPONSE_NAMES = listOf("token")
}
