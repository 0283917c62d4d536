package app.graphql.adapter4

import j2.b_2
import j2.d_2
import j2.w_2
import app.model2.TokenScalar
import n2.f_2
import n2.g_2
import api.operations.FacebookRegisterMutation

/**
 * Converts the body of the OauthToken fragment. The token goes through the adapter registered for
 * TokenScalar, so that scalar must be registered in customScalarAdapters.
 */
object TokenAdapter3 : b_2<FacebookRegisterMutation.FacebookRegisterOnOauthToken> {
    override fun b(reader: f_2, customScalarAdapters: w_2): FacebookRegisterMutation.FacebookRegisterOnOauthToken {
        var token: String? = null

        while (true) {
            when (reader.Y0(RESPONSE_NAMES)) {
                // A missing "token" key leaves token null instead of throwing.
                0 -> token = d_2.b(customScalarAdapters.g(TokenScalar.type)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return FacebookRegisterMutation.FacebookRegisterOnOauthToken(token)
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: FacebookRegisterMutation.FacebookRegisterOnOauthToken) {
        writer.i1("token")
        d_2.b(customScalarAdapters.g(TokenScalar.type)).a(writer, customScalarAdapters, value.token)
    }

    private val RESPONSE_NAMES = listOf("token")
}
