/*
 * Defines an Apollo GraphQL mutation that registers through a Facebook token: it sends the token
 * and an optional authorization code, then maps the reply into nested data classes. The request
 * body is built by OperationRequestBodyComposer from the variables and the minified document.
 * SimpleOperationResponseParser parses the reply through responseFieldMapper, so control runs down
 * Data.read, Auth.read and RegisterViaFacebook.read into one of two type branches. In each class,
 * marshaller writes the same RESPONSE_FIELDS entries that read uses, in the same order.
 */
package pl.lanvovio.dietandtraining

import com.apollographql.apollo.api.Input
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import type.AuthorizationCodeEnum
import type.CustomType

/**
 * token is required, while authorizationCode defaults to Input.absent(), which leaves the variable
 * out of the request instead of sending it as null.
 */
data class FacebookRegisterMutation(
  val token: String,
  val authorizationCode: Input<AuthorizationCodeEnum> = Input.absent()
) : Mutation<FacebookRegisterMutation.Data, FacebookRegisterMutation.Data, Operation.Variables> {
  
  override fun operationId() = OPERATION_ID
  override fun queryDocument() = QUERY_DOCUMENT
  override fun wrapData(data: Data?) = data
  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables
  @Transient
  private val variables = object : Operation.Variables() {
    // The map holds the enum object itself, whereas the marshaller below writes its rawValue
    // string.
    override fun valueMap() = mutableMapOf<String, Any?>().apply {
      put("token", token)
      // Only a defined input is sent; an absent one is left out entirely
      if (authorizationCode.defined) {
        // A defined input may still carry a null value, which is then sent as an explicit null.
        put("authorizationCode", authorizationCode.value)
      }
    }

    override fun marshaller() = InputFieldMarshaller {
        writer ->
      writer.writeString("token", token)
      if (authorizationCode.defined) {
        // The enum is serialized by its rawValue, and a defined null is passed on as null.
        writer.writeString("authorizationCode", authorizationCode.value?.rawValue)
      }
    }
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data.read(responseReader)
  }
  /**
   * Defaults to no automatic persisted queries and to including the full query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Lets the caller choose whether to use automatic persisted queries, keyed by OPERATION_ID, and
   * whether to send the document text.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  override fun composeRequestBody() = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so that both parse overloads share the BufferedSource path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(
      Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  data class Data(val auth: Auth?) : Operation.Data {
    override fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], auth?.marshaller())
    }

    companion object {
      /**
       * The fourth forObject argument, true, marks auth as nullable, which matches Data's nullable
       * property.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("auth", "auth", null, true, null)
      )

      fun read(reader: ResponseReader): Data {
        val auth = reader.readObject<Auth>(RESPONSE_FIELDS[0]) { reader ->
          Auth.read(reader)
        }

        return Data(
            auth
        )
      }

    }

  }

  data class Auth(
    val __typename: String,
    val registerViaFacebook: RegisterViaFacebook?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Auth.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], registerViaFacebook?.marshaller())
    }

    companion object {
      /**
       * The argument map points registerViaFacebook's token and authorizationCode at the operation
       * variables of the same names rather than at literal values.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("registerViaFacebook", "registerViaFacebook",
              mapOf("token" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "token"
              ), "authorizationCode" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "authorizationCode"
              )), true, null)
      )

      fun read(reader: ResponseReader): Auth {
        // __typename is declared non-optional, so a missing value makes the !! throw instead of
        // building an Auth.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val registerViaFacebook = reader.readObject<RegisterViaFacebook>(RESPONSE_FIELDS[1]) { reader ->
          RegisterViaFacebook.read(reader)
        }

        return Auth(
            __typename,
            registerViaFacebook
        )
      }
    }
  }

  data class RegisterViaFacebook(
    val __typename: String,
    val asOauthToken: AsOauthToken?,
    val asOauthException: AsOauthException?
  ) {
    /**
     * Both branch marshallers are passed in, so whichever branch was read back writes its own
     * fields after __typename.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@RegisterViaFacebook.__typename)
      writer.writeFragment(asOauthToken?.marshaller())
      writer.writeFragment(asOauthException?.marshaller())
    }

    companion object {
      // The fragment fields are picked by the type name of the returned object
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("OauthToken")))),
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("OauthException"))))
      )

      fun read(reader: ResponseReader): RegisterViaFacebook {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readFragment yields null when __typename fails the condition; for example, a reply typed
        // "OauthException" leaves asOauthToken null and fills asOauthException.
        val asOauthToken: AsOauthToken? = reader.readFragment<AsOauthToken>(RESPONSE_FIELDS[1]) { reader ->
          AsOauthToken.read(reader)
        }

        val asOauthException: AsOauthException? = reader.readFragment<AsOauthException>(RESPONSE_FIELDS[2]){
          reader ->
          AsOauthException.read(reader)
        }

        return RegisterViaFacebook(
            __typename,
            asOauthToken,
            asOauthException
        )
      }
    }
  }

  data class AsOauthToken(
    val __typename: String,
    val token: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsOauthToken.__typename)
      // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField, and
      // writeCustom requires the custom-type subclass.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, token)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("token", "token", null, true, CustomType.TOKEN, null)
      )

      fun read(reader: ResponseReader): AsOauthToken {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val token = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        return AsOauthToken(
            __typename,
            token
        )
      }
    }
  }

  data class AsOauthException(
    val __typename: String,
    val code: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsOauthException.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], code)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("code", "code", null, true, null)
      )

      fun read(reader: ResponseReader): AsOauthException {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // code is nullable because the field was declared optional, so a missing code gives null
        // rather than an error.
        val code = reader.readInt(RESPONSE_FIELDS[1])
        return AsOauthException(
            __typename,
            code
        )
      }
    }
  }

  companion object {
    /**
     * operationId() returns this identifier, and it serves as the persisted-query key for this
     * document.
     */
    const val OPERATION_ID =
        "b2567bcfa71525368c736540c95ee5a21ce204b9c53637e4446380148818b448"

    /**
     * ${'$'} writes a literal dollar sign inside the Kotlin string, trimMargin strips the leading
     * bars, and minify then removes the extra whitespace before sending.
     */
    private val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        """
        |mutation FacebookRegister(${'$'}token: String!, ${'$'}authorizationCode: AuthorizationCodeEnum) {
        |  auth {
        |    __typename
        |    registerViaFacebook(token: ${'$'}token, authorizationCode: ${'$'}authorizationCode) {
        |      __typename
        |      ... on OauthToken {
        |        token
        |      }
        |      ... on OauthException {
        |        code
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * The name returned here matches the mutation name declared in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME = object : OperationName {
      override fun name() = "FacebookRegister"
    }
  }
}
