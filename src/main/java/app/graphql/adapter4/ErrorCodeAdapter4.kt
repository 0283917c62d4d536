package app.graphql.adapter4

import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2
import api.operations.FacebookRegisterMutation

/**
 * Converts the body of the OauthException fragment. The code stays null when the "code" key is
 * absent.
 */
object ErrorCodeAdapter4 : b_2<FacebookRegisterMutation.FacebookRegisterOnOauthException> {
    override fun b(reader: f_2, customScalarAdapters: w_2): FacebookRegisterMutation.FacebookRegisterOnOauthException {
        var code: Int? = null

        while (true) {
            // Y0 returns the index of the key within RESPONSE_NAMES, so 0 means "code".
            when (reader.Y0(RESPONSE_NAMES)) {
                0 -> code = d_2.k.b(reader, customScalarAdapters)
                else -> break
            }
        }

        return FacebookRegisterMutation.FacebookRegisterOnOauthException(code)
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: FacebookRegisterMutation.FacebookRegisterOnOauthException) {
        writer.i1("code")
        d_2.k.a(writer, customScalarAdapters, value.code)
    }

    private val RESPONSE_NAMES = listOf("code")
}
