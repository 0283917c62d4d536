package app.graphql.adapter4

import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2
import api.operations.GoogleAuthMutation

/**
 * Converts the response "data" object for the Google login mutation. When the "auth" key is
 * absent, auth stays null.
 */
object LoginAuthAdapter : b_2<GoogleAuthMutation.GoogleAuthData> {
    override fun b(reader: f_2, customScalarAdapters: w_2): GoogleAuthMutation.GoogleAuthData {
        var auth: GoogleAuthMutation.GoogleAuthAuth? = null

        while (true) {
            when (reader.Y0(RESPONSE_NAMES)) {
                // The same wrapper used for reading is used in a() below, so the two directions
                // stay symmetric.
                0 -> auth = d_2.b(d_2.d(LoginViaGoogleAdapter, false, 1, null)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return GoogleAuthMutation.GoogleAuthData(auth)
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: GoogleAuthMutation.GoogleAuthData) {
        writer.i1("auth")
        d_2.b(d_2.d(LoginViaGoogleAdapter, false, 1, null)).a(writer, customScalarAdapters, value.auth)
    }

    private val RESPONSE_NAMES = listOf("auth")
}
