package app.graphql.adapter4

import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2
import api.operations.GoogleAuthMutation

/**
 * Converts the "auth" object of the Google login mutation. Only "loginViaGoogle" is recognised;
 * any other key ends the loop.
 */
object LoginViaGoogleAdapter : b_2<GoogleAuthMutation.GoogleAuthAuth> {
    override fun b(reader: f_2, customScalarAdapters: w_2): GoogleAuthMutation.GoogleAuthAuth {
        var loginViaGoogle: GoogleAuthMutation.LoginViaGoogle? = null

        while (true) {
            when (reader.Y0(RESPONSE_NAMES)) {
                // The true flag passed to d_2.c marks a polymorphic result that LoginResultAdapter
                // splits by __typename.
                0 -> loginViaGoogle = d_2.b(d_2.c(LoginResultAdapter, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return GoogleAuthMutation.GoogleAuthAuth(
            loginViaGoogle=loginViaGoogle
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: GoogleAuthMutation.GoogleAuthAuth) {
        writer.i1("loginViaGoogle")
        d_2.b(d_2.c(LoginResultAdapter, true)).a(writer, customScalarAdapters, value.loginViaGoogle)
    }

    private val RESPONSE_NAMES = listOf("loginViaGoogle")
}
