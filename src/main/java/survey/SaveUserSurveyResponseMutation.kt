/*
 * Describes a GraphQL mutation that saves a user's answers to a survey together with a list of
 * context entries, for the Apollo runtime. The runtime takes the id, document and name from this
 * object and writes survey, context and response as variables through SurveyInputAdapter. It
 * parses the reply with the adapter from MeAdapter into the nested Data, Me and
 * SaveUserSurveyResponse classes. The reply is either a bare success marker or a validation error
 * carrying a code, messages and per-field details.
 */
package survey

import adapter.MeAdapter
import adapter.SurveyInputAdapter
import app.model2.ContextType
import app.model2.MutationType
import app.model2.SurveyType
import app.model2.SurveyUserResponseQuestionType
import graphql.MeQuery
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

class SaveUserSurveyResponseMutation(
  val survey: SurveyType,
  val context: List<ContextType>,
  val response: List<SurveyUserResponseQuestionType>
) : Mutation<SaveUserSurveyResponseMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole object to SurveyInputAdapter so that it can read all three inputs.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SurveyInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      MeAdapter.obj()

  /**
   * Builds a root field named data of the Mutation type and uses MeQuery's root selections as its
   * children through an unchecked cast.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.Companion.type).selections(MeQuery.rootFields as List<CompiledSelection>).build()

  /**
   * Two mutations are equal only when survey, context and response are all equal. hashCode
   * combines the same three fields in declaration order with a multiplier of 31.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SaveUserSurveyResponseMutation) return false
    return this.survey == other.survey &&
        this.context == other.context &&
        this.response == other.response
  }

  override fun hashCode(): Int {
    var result = survey.hashCode()
    result = result * 31 + context.hashCode()
    result = result * 31 + response.hashCode()
    return result
  }

  override fun toString(): String =
      "SaveUserSurveyResponseMutation(survey=$survey, context=$context, response=$response)"

  companion object {
    private const val OPERATION_ID : String =
        "9854d366ec5c5d5db866437b0e5ad773c17e413371b4ad68c0dbf5aa5fea5aa0"

    private const val OPERATION_NAME : String = "SaveUserSurveyResponse"

    /**
     * DOCUMENT is rebuilt on each read. Both ${'$'} and \$ produce a literal dollar sign so that
     * the GraphQL variable names survive Kotlin templates, while $OPERATION_NAME is interpolated
     * into the text.
     */
    val DOCUMENT : String
      get() =
          "mutation $OPERATION_NAME(${'$'}survey: SurveyType!, \$context: [ContextType!]!, \$response: [SurveyUserResponseQuestionType!]!) { me { saveUserSurveyResponse(survey: ${'$'}survey, context: ${'$'}context, response: ${'$'}response) { __typename ... on BasicMutationSuccess { __typename } ... on ValidationException { __typename code messages details { fieldName messages } } } } }"
  }

  /**
   * Root of the parsed reply, where me is null when the server sent no me object.
   */
  class Data(
    val me: Me?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return this.me == other.me
    }

    /**
     * A null me hashes to 0, because calling hashCode on a null reference in Kotlin returns 0.
     */
    override fun hashCode(): Int = me.hashCode()

    override fun toString(): String = "Data(me=$me)"
  }

  class Me(
    val saveUserSurveyResponse: SaveUserSurveyResponse?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Me) return false
      return this.saveUserSurveyResponse == other.saveUserSurveyResponse
    }

    override fun hashCode(): Int = saveUserSurveyResponse.hashCode()

    override fun toString(): String = "Me(saveUserSurveyResponse=$saveUserSurveyResponse)"
  }

  /**
   * Holds one field for each type condition in the document, and __typename names the concrete
   * type the server returned. The fragment field that matches that type carries the data.
   */
  class SaveUserSurveyResponse(
    val __typename: String,
    val onBasicMutationSuccess: OnBasicMutationSuccess?,
    val onValidationException: OnValidationException?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SaveUserSurveyResponse) return false
      return this.__typename == other.__typename &&
          this.onBasicMutationSuccess == other.onBasicMutationSuccess &&
          this.onValidationException == other.onValidationException
    }

    /**
     * A null fragment adds 0 before the next multiplication by 31, so a success reply's hash
     * depends on __typename and the success fragment only.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + onBasicMutationSuccess.hashCode()
      result = result * 31 + onValidationException.hashCode()
      return result
    }

    override fun toString(): String =
        "SaveUserSurveyResponse(__typename=$__typename, onBasicMutationSuccess=$onBasicMutationSuccess, onValidationException=$onValidationException)"
  }

  class OnBasicMutationSuccess(
    val __typename: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnBasicMutationSuccess) return false
      return this.__typename == other.__typename
    }

    override fun hashCode(): Int = __typename.hashCode()

    override fun toString(): String = "OnBasicMutationSuccess(__typename=$__typename)"
  }

  /**
   * Fields of a ValidationException reply, where everything except __typename may be null. details
   * pairs each fieldName with its own list of messages.
   */
  class OnValidationException(
    val __typename: String,
    val code: Int?,
    val messages: List<String?>?,
    val details: List<Detail?>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnValidationException) return false
      return this.__typename == other.__typename &&
          this.code == other.code &&
          this.messages == other.messages &&
          this.details == other.details
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + code.hashCode()
      result = result * 31 + messages.hashCode()
      result = result * 31 + details.hashCode()
      return result
    }

    override fun toString(): String =
        "OnValidationException(__typename=$__typename, code=$code, messages=$messages, details=$details)"
  }

  /**
   * One entry of details. Either field may be null, and a null fieldName or messages contributes 0
   * to the hash.
   */
  class Detail(
    val fieldName: String?,
    val messages: List<String?>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Detail) return false
      return this.fieldName == other.fieldName &&
          this.messages == other.messages
    }

    override fun hashCode(): Int {
      var result = fieldName.hashCode()
      result = result * 31 + messages.hashCode()
      return result
    }

    override fun toString(): String = "Detail(fieldName=$fieldName, messages=$messages)"
  }
}
