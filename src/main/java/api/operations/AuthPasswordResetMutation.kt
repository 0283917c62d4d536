/*
 * Builds a GraphQL mutation that sends one email address to the server's password reminder field
 * and describes the response it expects back. The response is read by AuthAdapter into Data, then
 * Auth, then RemindPassword. In RemindPassword, __typename and two fragment fields show whether
 * the server reported success or a validation failure. Variables are written by passing the whole
 * operation to AuthPasswordResetInputAdapter. Equality and hashing look only at email, so two
 * instances with the same address count as the same operation.
 */
package api.operations

import com.apollographql.apollo3.api.obj
import app.graphql.adapter4.AuthAdapter
import adapter.AuthPasswordResetInputAdapter
import app.graphql.query.RemindPasswordQuery
import app.model2.MutationType
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

class AuthPasswordResetMutation(private val email: String) : Mutation<AuthPasswordResetMutation.Data> {

  /**
   * This getter is the only public way to read the email, since the constructor value is private.
   */
  public val emailValue: String
    get() = email

  public override fun adapter(): Adapter<Data> = AuthAdapter.obj()

  /**
   * The operation itself is handed to the writer rather than its fields, so whatever the adapter
   * emits comes from the getters on this class.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = AuthPasswordResetInputAdapter.write(writer, customScalarAdapters, this)

  public override fun toString(): String = "AuthPasswordResetMutation(email=$email)"

  /**
   * The hash is built from email alone, matching equals, which compares nothing else.
   */
  public override fun hashCode(): Int {
    var result = email.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AuthPasswordResetMutation) return false
    if (email != other.email) return false
    return true
  }

  public override fun id(): String = "1564e336d0afb1fd85f0fbd5a727997ac5fc3cc2e4a20422cc82071c7fa531b3"

  /**
   * The cast is unchecked, so authFields must hold CompiledSelection items at run time or a later
   * use will fail with a ClassCastException.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(RemindPasswordQuery.authFields as List<CompiledSelection>).build()

  public override fun document(): String = DOCUMENT

  public override fun name(): String = "AuthPasswordReset"

  public data class Data(
    public val auth: Auth?
  ) : Mutation.Data

  public data class Auth(
    public val remindPassword: RemindPassword?
  )

  /**
   * Each nullable field mirrors an inline fragment on a single type in DOCUMENT, and one object
   * has one __typename, so at most one fragment can match; for any other type, both stay null.
   */
  public data class RemindPassword(
    public val __typename: String,
    public val onBasicMutationSuccess: OnBasicMutationSuccess?,
    public val onValidationException: OnValidationException?
  )

  public data class OnBasicMutationSuccess(
    public val code: Int?
  )

  public data class OnValidationException(
    public val code: Int?,
    public val messages: List<String?>?,
    public val details: List<Detail?>?
  )

  public data class Detail(
    public val fieldName: String?,
    public val messages: List<String?>?
  )

  public companion object {
    /**
     * The backslash-dollar escapes stop Kotlin string templating, so the text holds the literal
     * GraphQL variable $email.
     */
    public val DOCUMENT: String
      get() = "mutation AuthPasswordReset(\$email: String!) { auth { remindPassword(email: \$email) { __typename ... on BasicMutationSuccess { code } ... on ValidationException { code messages details { fieldName messages } } } } }"
  }
}
