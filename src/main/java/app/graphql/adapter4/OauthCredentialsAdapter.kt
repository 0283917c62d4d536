package app.graphql.adapter4

import adapters.enums.ScaleEnumAdapter
import j2.S_2
import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2
import api.operations.FacebookRegisterMutation

/**
 * Serves only as an input writer. Reading throws because an input type never appears in a
 * response.
 */
object OauthCredentialsAdapter : b_2<FacebookRegisterMutation> {
    override fun b(reader: f_2, customScalarAdapters: w_2): FacebookRegisterMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: FacebookRegisterMutation) {
        writer.i1("token")
        // The token is always written, even when its value is empty.
        d_2.a.a(writer, customScalarAdapters, value.token)

        // the optional field is written only when a value is present
        if (value.authorizationCode is S_2.c_2) {
            writer.i1("authorizationCode")
            d_2.e(d_2.b(ScaleEnumAdapter)).d(writer, customScalarAdapters, value.authorizationCode)
        }
    }
}
