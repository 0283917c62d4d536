/*
 * Defines the FacebookAuth GraphQL mutation for the Apollo runtime. It carries a token and an
 * optional authorization code, writes them as variables through TokenInputAdapter, and parses the
 * response through AuthAdapter2 into the nested Data, Auth and LoginViaFacebook classes. The
 * document text, operation name and constant ID come from the companion object.
 */
package api.operations

import app.graphql.adapter4.AuthAdapter2
import app.graphql.adapter4.TokenInputAdapter
import app.graphql.query.LoginViaFacebookQuery
import app.model2.AuthorizationCode
import app.model2.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class FacebookAuthMutation(
  val token: String,
  val authorizationCode: Optional<AuthorizationCode?>,
) : Mutation<FacebookAuthMutation.Data> {
  override fun adapter(): Adapter<Data> = AuthAdapter2.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    TokenInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", MutationType.type).selections(LoginViaFacebookQuery.INSTANCE.authFields as List<CompiledSelection>).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = Companion.document()

  override fun name(): String = "FacebookAuth"

  companion object {
    const val OPERATION_ID: String =
        "38e78648e6354eab38e287613539836f8e41a6d19d0d0b7cc80aeaf78ffe6729"

    fun document(): String =
        "mutation FacebookAuth(\$token: String!, \$authorizationCode: AuthorizationCodeEnum) { auth { loginViaFacebook(token: \$token, authorizationCode: \$authorizationCode) { __typename ... on OauthToken { token } ... on OauthException { code } } } }"
  }

  data class Data(
    val auth: Auth?,
  ) : Mutation.Data

  data class Auth(
    val loginViaFacebook: LoginViaFacebook?,
  )

  /**
   * Mirrors the document's inline fragments. __typename is selected on every result, token only on
   * OauthToken and code only on OauthException.
   */
  data class LoginViaFacebook(
    val __typename: String,
    val onOauthToken: OnOauthToken?,
    val onOauthException: OnOauthException?,
  )

  data class OnOauthToken(
    val token: String?,
  )

  data class OnOauthException(
    val code: Int?,
  )
}
