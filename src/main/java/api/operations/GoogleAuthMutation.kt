/*
 * Packages a GraphQL mutation that logs in with a Google token for the Apollo runtime. The
 * companion object supplies the fixed id, name and document. One adapter writes the token as the
 * only variable, and another decodes the reply into the nested Data classes, whose shape follows
 * the document's selection set.
 */
package api.operations

import com.apollographql.apollo3.api.CompiledSelection

import app.graphql.adapter4.LoginAuthAdapter
import app.graphql.query.LoginViaGoogleQuery
import app.model2.MutationType
import com.apollographql.apollo3.api.obj
import app.graphql.adapter4.GoogleAuthVariablesAdapter

/**
 * GraphQL Mutation for Google Token Login.
 */
data class GoogleAuthMutation(
    val token: String
) : com.apollographql.apollo3.api.Mutation<GoogleAuthMutation.Data> {
    override fun id(): String =
        OPERATION_ID

    override fun document(): String =
        QUERY_DOCUMENT

    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
        GoogleAuthVariablesAdapter.write(writer, customScalarAdapters, this)
    }

    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> =
        LoginAuthAdapter.obj()

    /**
     * Gives the runtime a compiled description of the same selection, rooted at a field named data
     * of the mutation type. The auth selections come from LoginViaGoogleQuery.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder("data", MutationType.type)
           .selections(LoginViaGoogleQuery.authFields as List<CompiledSelection>).build()

    override fun name(): String =
        OPERATION_NAME

    data class Data(
        val auth: Auth?
    ) : com.apollographql.apollo3.api.Mutation.Data

    data class Auth(
        val loginViaGoogle: LoginViaGoogle?
    )

    /**
     * __typename names the concrete type returned. The two fields mirror the fragments the
     * document selects for OauthToken and OauthException.
     */
    data class LoginViaGoogle(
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
           "6a08842338988061dab2f0c1c690926674b5dc39120b5d58629b8ba057da3fad"

        val QUERY_DOCUMENT: String =
           "mutation GoogleAuth(${'$'}token: String!) { auth { loginViaGoogle(token: ${'$'}token) { __typename ... on OauthToken { token } ... on OauthException { code } } } }"

        const val OPERATION_NAME: String =
           "GoogleAuth"
    }
}
