package app.graphql.adapter4

import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2
import api.operations.GoogleRegisterMutation

/**
 * Converts the "auth" object of the Google register mutation. Only "registerViaGoogle" is
 * recognised; any other key ends reading.
 */
object RegisterViaGoogleAdapter : b_2<GoogleRegisterMutation.GoogleRegisterAuth> {
    override fun b(reader: f_2, customScalarAdapters: w_2): GoogleRegisterMutation.GoogleRegisterAuth {
        var registerViaGoogle: GoogleRegisterMutation.RegisterViaGoogle? = null

        while (true) {
            when (reader.Y0(RESPONSE_NAMES)) {
                // The true flag passed to d_2.c marks a polymorphic result; OauthResultAdapter
                // handles the split by __typename.
                0 -> registerViaGoogle = d_2.b(d_2.c(OauthResultAdapter, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return GoogleRegisterMutation.GoogleRegisterAuth(
            registerViaGoogle=registerViaGoogle
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: GoogleRegisterMutation.GoogleRegisterAuth) {
        writer.i1("registerViaGoogle")
        d_2.b(d_2.c(OauthResultAdapter, true)).a(writer, customScalarAdapters, value.registerViaGoogle)
    }

    private val RESPONSE_NAMES = listOf("registerViaGoogle")
}
