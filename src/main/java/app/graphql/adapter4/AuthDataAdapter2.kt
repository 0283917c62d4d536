package app.graphql.adapter4

import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2
import api.operations.FacebookRegisterMutation

/**
 * Converts the response "data" object for the register mutation. Only the "auth" key is
 * recognised; any other key or the end of the object stops reading.
 */
object AuthDataAdapter2 : b_2<FacebookRegisterMutation.FacebookRegisterData> {
    override fun b(reader: f_2, customScalarAdapters: w_2): FacebookRegisterMutation.FacebookRegisterData {
        var auth: FacebookRegisterMutation.FacebookRegisterAuth? = null

        while (true) {
            when (reader.Y0(RESPONSE_NAMES)) {
                // A missing "auth" key leaves auth null rather than failing.
                0 -> auth = d_2.b(d_2.d(RegisterViaFacebookAdapter, false, 1, null)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return FacebookRegisterMutation.FacebookRegisterData(auth)
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: FacebookRegisterMutation.FacebookRegisterData) {
        writer.i1("auth")
        d_2.b(d_2.d(RegisterViaFacebookAdapter, false, 1, null)).a(writer, customScalarAdapters, value.auth)
    }

    private val RESPONSE_NAMES = listOf("auth")
}
