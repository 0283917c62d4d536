/*
 * Defines an Apollo GraphQL mutation that sends a survey value, a list of context inputs and a
 * list of question responses through the `me` field, then reads the result as either a
 * `BasicMutationSuccess` or a `ValidationException`. On the way out, the `variables` object writes
 * the three constructor arguments into the request body built by `OperationRequestBodyComposer`.
 * On the way back, every `parse` overload ends in `SimpleOperationResponseParser`, which uses
 * `responseFieldMapper` to build `Data`, then `Me`, then `SaveUserSurveyResponse` and its inline
 * fragments. Each nested class reads in `invoke` and writes in `marshaller` through the same
 * `RESPONSE_FIELDS` array, so both sides rely on the same index order.
 */
package pl.lanvovio.dietandtraining.survey

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import inputtype.ContextType
import inputtype.SurveyUserResponseQuestionType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import pl.lanvovio.dietandtraining.type.SurveyType

/**
 * Equality and hashing come only from the three constructor values; the variables object holds no
 * copy of them and reads them back through the outer instance each time it is used.
 */
data class SaveUserSurveyResponseMutation(
  val survey: SurveyType,
  val context: List<ContextType>,
  val response: List<SurveyUserResponseQuestionType>
) : Mutation<SaveUserSurveyResponseMutation.Data, SaveUserSurveyResponseMutation.Data, Operation.Variables> {
  /**
   * The field is marked transient for JVM serialization; it keeps no state beyond its reference to
   * the enclosing mutation.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // `survey` is sent as the enum's `rawValue` string, while each list element delegates to its
    // own input marshaller; an empty list is still written, as an empty array.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeString("survey", this@SaveUserSurveyResponseMutation.survey.rawValue)
        writer.writeList("context") { `$list_writer` ->
          this@SaveUserSurveyResponseMutation.context.forEach { `it` ->
            `$list_writer`.writeObject(`it`.marshaller())
          }
        }
        writer.writeList("response") { `$list_writer` ->
          this@SaveUserSurveyResponseMutation.response.forEach { `it` ->
            `$list_writer`.writeObject(`it`.marshaller())
          }
        }
      }
    }

    // Unlike the marshaller, this map holds the enum and list objects themselves, and
    // `LinkedHashMap` keeps the insertion order survey, context, response.
    override fun valueMap(): Map<String, Any?> {
      val `$result` = LinkedHashMap<String, Any?>()
      `$result`["survey"] = this@SaveUserSurveyResponseMutation.survey
      `$result`["context"] = this@SaveUserSurveyResponseMutation.context
      `$result`["response"] = this@SaveUserSurveyResponseMutation.response
      return `$result`
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The root reader is handed straight to `Data.invoke`, which starts the nested read chain.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke { responseReader ->
      Data(responseReader)
    }
  }

  /**
   * This overload turns automatic persisted queries off and includes the query document, so the
   * full minified text of `QUERY_DOCUMENT` goes into the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Both generic data types are `Data`, so no wrapping is needed and null passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * The bytes are copied into an okio `Buffer` so the `BufferedSource` overload, and through it
   * the shared parser, can handle them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Both single-argument overloads fill in `ScalarTypeAdapters.DEFAULT` and then take the same
   * path as the two-argument forms.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * `me` is optional, so a null `me` leaves the survey result out of reach, and no error is raised
   * here.
   */
  data class Data(
    val me: Me?
  ) : Operation.Data {
    override fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
    }

    companion object {
      /**
       * The flag `true` marks `me` as optional, and the null arguments mean the field takes no
       * parameters.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("me", "me", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
          me = readObject(RESPONSE_FIELDS[0]) { reader ->
            Me(reader)
          }
        )
      }
    }
  }

  data class Me(
    val __typename: String,
    val saveUserSurveyResponse: SaveUserSurveyResponse?
  ) {
    fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], saveUserSurveyResponse?.marshaller())
    }

    companion object {
      /**
       * Each argument entry is a variable reference resolved by name against the operation's
       * variables, not a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("saveUserSurveyResponse", "saveUserSurveyResponse", mapOf("survey" to
            mapOf("kind" to "Variable", "variableName" to "survey"), "context" to
            mapOf("kind" to "Variable", "variableName" to "context"), "response" to
            mapOf("kind" to "Variable", "variableName" to "response")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Me = reader.run {
        Me(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          saveUserSurveyResponse = readObject(RESPONSE_FIELDS[1]) { reader ->
            SaveUserSurveyResponse(reader)
          }
        )
      }
    }
  }

  /**
   * The result is an abstract type, and the two distinct type conditions let at most one of the
   * `as*` fields be filled: for example, `__typename` "ValidationException" gives a non-null
   * `asValidationException` and a null `asBasicMutationSuccess`, while any other type name leaves
   * both null.
   */
  data class SaveUserSurveyResponse(
    val __typename: String,
    val asBasicMutationSuccess: AsBasicMutationSuccess?,
    val asValidationException: AsValidationException?
  ) {
    /**
     * A null fragment marshaller is passed for the branch that did not match, so only the present
     * branch's fields are written.
     */
    fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asBasicMutationSuccess?.marshaller())
      writer.writeFragment(asValidationException?.marshaller())
    }

    companion object {
      // Inline fragments are selected by the concrete __typename of the result union.
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("BasicMutationSuccess"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("ValidationException"))
        ))
      )

      /**
       * `readFragment` tests the entry's type condition against the `__typename` already read and
       * calls the lambda only when it matches.
       */
      operator fun invoke(reader: ResponseReader): SaveUserSurveyResponse = reader.run {
        SaveUserSurveyResponse(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          asBasicMutationSuccess = readFragment(RESPONSE_FIELDS[1]) { reader ->
            AsBasicMutationSuccess(reader)
          },
          asValidationException = readFragment(RESPONSE_FIELDS[2]) { reader ->
            AsValidationException(reader)
          }
        )
      }
    }
  }

  /**
   * The default lets the success branch be built without a reader; it matches the type condition
   * it stands for.
   */
  data class AsBasicMutationSuccess(
    val __typename: String = "BasicMutationSuccess"
  ) {
    fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsBasicMutationSuccess = reader.run {
        AsBasicMutationSuccess(
          __typename = readString(RESPONSE_FIELDS[0])!!
        )
      }
    }
  }

  /**
   * Every field except `__typename` may be null, and so may each element inside `messages` and
   * `details`.
   */
  data class AsValidationException(
    val __typename: String,
    val code: Int?,
    val messages: List<String?>?,
    val details: List<Detail?>?
  ) {
    fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], code)
      // A null list skips `forEach`, and a null element is still passed through to `writeString`,
      // so list positions are kept.
      writer.writeList(RESPONSE_FIELDS[2], messages) { values, `$list_writer` ->
        values?.forEach { `it` ->
          `$list_writer`.writeString(`it`)
        }
      }
      // A null `Detail` element writes a null object in its position instead of being dropped.
      writer.writeList(RESPONSE_FIELDS[3], details) { values, `$list_writer` ->
        values?.forEach { `it` ->
          `$list_writer`.writeObject(`it`?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("code", "code", null, true, null),
        ResponseField.forList("messages", "messages", null, true, null),
        ResponseField.forList("details", "details", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsValidationException = reader.run {
        AsValidationException(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          code = readInt(RESPONSE_FIELDS[1]),
          messages = readList(RESPONSE_FIELDS[2]) { reader ->
            reader.readString()
          },
          details = readList(RESPONSE_FIELDS[3]) { reader -> reader.readObject { reader ->
            Detail(reader)
          }
          }
        )
      }
    }
  }

  /**
   * One entry of validation details: an optional field name with its own optional list of
   * messages.
   */
  data class Detail(
    val __typename: String,
    val fieldName: String?,
    val messages: List<String?>?
  ) {
    /**
     * The write order here follows the `RESPONSE_FIELDS` indices used by `invoke` below.
     */
    fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], fieldName)
      writer.writeList(RESPONSE_FIELDS[2], messages) { values, `$list_writer` ->
        values?.forEach { `it` ->
          `$list_writer`.writeString(`it`)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("fieldName", "fieldName", null, true, null),
        ResponseField.forList("messages", "messages", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Detail = reader.run {
        Detail(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          fieldName = readString(RESPONSE_FIELDS[1]),
          messages = readList(RESPONSE_FIELDS[2]) { reader ->
            reader.readString()
          }
        )
      }
    }
  }

  companion object {
    /**
     * This fixed identifier is what the body composer can send when automatic persisted queries
     * are requested.
     */
    const val OPERATION_ID: String =
        "b9359d444406ab06e54e68cf43df69f94972d47da882d2319f928e3c698803e6"

    /**
     * The document is minified once, when the companion is initialized; `${'$'}` puts a literal
     * dollar sign inside the raw string, so variable names such as `$survey` survive string
     * templating.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        mutation SaveUserSurveyResponse(${'$'}survey: SurveyType!, ${'$'}context: [ContextType!]!, ${'$'}response: [SurveyUserResponseQuestionType!]!) {
          me {
            __typename
            saveUserSurveyResponse(survey: ${'$'}survey, context: ${'$'}context, response: ${'$'}response) {
              __typename
              ... on BasicMutationSuccess {
                __typename
              }
              ... on ValidationException {
                __typename
                code
                messages
                details {
                  __typename
                  fieldName
                  messages
                }
              }
            }
          }
        }
        """.trimIndent()
    )

    /**
     * The name returned here matches the operation name declared in `QUERY_DOCUMENT`.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "SaveUserSurveyResponse"
    }
  }
}
