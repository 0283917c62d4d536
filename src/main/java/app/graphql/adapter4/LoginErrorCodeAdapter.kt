package app.graphql.adapter4

import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2
import api.operations.GoogleAuthMutation

/**
 * Converts the OauthException fragment of the Google login. When the "code" key is absent, code
 * stays null.
 */
object LoginErrorCodeAdapter : b_2<GoogleAuthMutation.GoogleAuthOnOauthException> {
    override fun b(reader: f_2, customScalarAdapters: w_2): GoogleAuthMutation.GoogleAuthOnOauthException {
        var code: Int? = null

        while (true) {
            when (reader.Y0(RESPONSE_NAMES)) {
                // Index 0 is "code", the only entry in RESPONSE_NAMES.
                0 -> code = d_2.k.b(reader, customScalarAdapters)
                else -> break
            }
        }

        return GoogleAuthMutation.GoogleAuthOnOauthException(code)
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: GoogleAuthMutation.GoogleAuthOnOauthException) {
        writer.i1("code")
        d_2.k.a(writer, customScalarAdapters, value.code)
    }

    private val RESPONSE_NAMES = listOf("code")
}
