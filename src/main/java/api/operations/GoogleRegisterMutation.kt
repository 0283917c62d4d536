/*
 * Packages a GraphQL mutation that registers an account from a Google token for the Apollo
 * runtime. The runtime takes the fixed id, name and document from the companion object. It
 * serializes the token through one adapter and parses the reply with another into nested Data
 * classes that follow the selection set.
 */
package api.operations

import com.apollographql.apollo3.api.CompiledSelection

import app.graphql.adapter4.AuthDataAdapter
import app.graphql.adapter4.GoogleRegisterVariablesAdapter
import app.graphql.query.RegisterViaGoogleQuery
import app.model2.MutationType
import com.apollographql.apollo3.api.obj

data class GoogleRegisterMutation(
    val token: String
) : com.apollographql.apollo3.api.Mutation<GoogleRegisterMutation.Data> {
    override fun id(): String =
        OPERATION_ID

    override fun document(): String =
        QUERY_DOCUMENT

    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
        // Writes token as the single variable, filling the non-null $token that the document
        // requires.
        GoogleRegisterVariablesAdapter.write(writer, customScalarAdapters, this)
    }

    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> =
        AuthDataAdapter.obj()

    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder("data", MutationType.type)
           .selections(RegisterViaGoogleQuery.authFields as List<CompiledSelection>).build()

    override fun name(): String =
        OPERATION_NAME

    data class Data(
        val auth: Auth?
    ) : com.apollographql.apollo3.api.Mutation.Data

    data class Auth(
        val registerViaGoogle: RegisterViaGoogle?
    )

    /**
     * __typename names the concrete type returned. onOauthToken and onOauthException hold the
     * fields selected on OauthToken and OauthException.
     */
    data class RegisterViaGoogle(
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
           "38f669ce569ea731193c3861b7c308d6b83aedebdfe043d3e92120b9691e59b7"

        /**
         * Each variable reference is written as ${'$'} so that Kotlin emits a literal dollar sign
         * instead of starting a string template.
         */
        val QUERY_DOCUMENT: String =
           "mutation GoogleRegister(${'$'}token: String!) { auth { registerViaGoogle(token: ${'$'}token) { __typename ... on OauthToken { token } ... on OauthException { code } } } }"

        const val OPERATION_NAME: String =
           "GoogleRegister"
    }
}
