package api.operations

import app.graphql.adapter4.AuthDataAdapter2
import app.graphql.adapter4.OauthCredentialsAdapter
import app.graphql.query.RegisterViaFacebookQuery
import app.model2.MutationType
import j2.d

/**
 * Mutation that registers an account from a Facebook token; authorizationCode fills the optional
 * AuthorizationCodeEnum variable of the document.
 */
data class FacebookRegisterMutation(
    val token: String,
    val authorizationCode: j2.S_2
) : j2.L_2<FacebookRegisterMutation.Data> {
    override fun d(): String =
        OPERATION_ID

    override fun e(): String =
        QUERY_DOCUMENT

    override fun b(writer: n2.g_2, customScalarAdapters: j2.w_2) {
        // Variable names written here must match $token and $authorizationCode in QUERY_DOCUMENT,
        // or the server rejects the request.
        OauthCredentialsAdapter.write(writer, customScalarAdapters, this)
    }

    override fun a(): j2.b_2<Data> =
        AuthDataAdapter2.d()

    override fun c(): j2.n_2 =
        j2.n_2.a_2("data", MutationType.type)
           .e(RegisterViaFacebookQuery.authFields).c()

    override fun name(): String =
        OPERATION_NAME

    data class Data(
        val auth: Auth?
    ) : j2.L_2.a_2

    data class Auth(
        val registerViaFacebook: RegisterViaFacebook?
    )

    /**
     * Only the fragment whose type matches __typename is non-null; the other stays null.
     */
    data class RegisterViaFacebook(
        val __typename: kotlin.String,
        val onOauthToken: OnOauthToken?,
        val onOauthException: OnOauthException?
    )

    data class OnOauthToken(
        val token: String?
    )

    data class OnOauthException(
        val code: Int?
    )

    companion object {
        /**
         * Hex digest sent in place of the document; it must change whenever QUERY_DOCUMENT
         * changes, otherwise the server may resolve a different document.
         */
        const val OPERATION_ID: String =
           "4ca5f7391aeffdb2dfeb2ba6a88604999417d959da2a1f8026e454248fc15c74"

        val QUERY_DOCUMENT: String =
           "mutation FacebookRegister(${'$'}token: String!, ${'$'}authorizationCode: AuthorizationCodeEnum) { auth { registerViaFacebook(token: ${'$'}token, authorizationCode: ${'$'}authorizationCode) { __typename ... on OauthToken { token } ... on OauthException { code } } } }"

        const val OPERATION_NAME: String =
           "FacebookRegister"
    }
}
