/*
 * Packages a GraphQL mutation that registers an account from a Facebook token for the Apollo
 * runtime. The runtime reads the fixed id, name and document text from the companion object. One
 * adapter writes the constructor values as variables, and another decodes the reply into the
 * nested Data classes, whose levels follow the document's selection set.
 */
package api.operations

import com.apollographql.apollo3.api.CompiledSelection

import app.graphql.adapter4.AuthDataAdapter2
import app.graphql.adapter4.OauthCredentialsAdapter
import app.graphql.query.RegisterViaFacebookQuery
import app.model2.AuthorizationCode
import app.model2.MutationType
import com.apollographql.apollo3.api.obj

data class FacebookRegisterMutation(
    val token: String,
    val authorizationCode: com.apollographql.apollo3.api.Optional<AuthorizationCode?>
) : com.apollographql.apollo3.api.Mutation<FacebookRegisterMutation.Data> {
    override fun id(): String =
        OPERATION_ID

    override fun document(): String =
        QUERY_DOCUMENT

    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
        // Writes the request variables. Their keys must match the variables declared in
        // QUERY_DOCUMENT, where $token is non-null and so always required.
        OauthCredentialsAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> =
        AuthDataAdapter2.obj()

    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder("data", MutationType.type)
           .selections(RegisterViaFacebookQuery.authFields as List<CompiledSelection>).build()

    override fun name(): String =
        OPERATION_NAME

    data class Data(
        val auth: Auth?
    ) : com.apollographql.apollo3.api.Mutation.Data

    data class Auth(
        val registerViaFacebook: RegisterViaFacebook?
    )

    /**
     * __typename names the concrete type the server sent. The two nullable fields correspond to
     * the inline fragments on OauthToken and OauthException.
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
        const val OPERATION_ID: String =
           "4ca5f7391aeffdb2dfeb2ba6a88604999417d959da2a1f8026e454248fc15c74"

        val QUERY_DOCUMENT: String =
           "mutation FacebookRegister(${'$'}token: String!, ${'$'}authorizationCode: AuthorizationCodeEnum) { auth { registerViaFacebook(token: ${'$'}token, authorizationCode: ${'$'}authorizationCode) { __typename ... on OauthToken { token } ... on OauthException { code } } } }"

        const val OPERATION_NAME: String =
           "FacebookRegister"
    }
}
