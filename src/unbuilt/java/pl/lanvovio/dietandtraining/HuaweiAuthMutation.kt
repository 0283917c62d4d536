/*
 * Describes one GraphQL mutation that sends a single string variable, token, to
 * auth.loginViaHuawei and reads back either a token or an error code, depending on the returned
 * type. The outer class supplies the fixed id, query text and name, and keeps the token in its
 * variables. Request bodies come from handing the operation itself to a helper. A response is
 * parsed as Data, then Auth, then LoginViaHuawei, then AsOauthToken or AsOauthException, each
 * built by its companion invoke from its own FIELDS array and written back by a marshaller using
 * the same indices.
 */
package pl.lanvovio.dietandtraining

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o5.k_2
import okio.BufferedSource
import okio.ByteString
import q5.f_2
import q5.h_2
import q5.n_2
import q5.p_2
import type.CustomType

data class HuaweiAuthMutation(
  val token: String)
    :
    k_2<HuaweiAuthMutation.Data, HuaweiAuthMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the value under the name "token", which is the $token that QUERY_DOCUMENT declares.
    override fun marshaller(): f_2 = f_2 { writer ->
      writer.a("token", token)
    }

    override fun  valueMap(): Map<String, Any> = mutableMapOf(
        "token" to token
    )
  }

  override fun  operationId(): String = OPERATION_ID

  override fun  queryDocument(): String = QUERY_DOCUMENT

  override fun  name(): OperationName = OPERATION_NAME

  /**
   * Positionally, false and true fill the autoPersistQueries and withQueryDocument parameters of
   * the three-argument override below.
   */
  fun  composeRequestBody(): ByteString =
      h_2.a(this, false, true, ScalarTypeAdapters.DEFAULT)

  fun  composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      h_2.a(this, false, true, scalarTypeAdapters)

  override fun  composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = h_2.a(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Every parse overload ends in the BufferedSource-and-adapters form; the one-argument forms pass
   * ScalarTypeAdapters.DEFAULT.
   */
  fun  parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(un.f_2().F0(byteString), scalarTypeAdapters)

  fun  parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = p_2.b(source, this, scalarTypeAdapters)

  fun  parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  fun  parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun  variables(): Operation.Variables = variables

  /**
   * The root reader is turned into Data through Data.invoke, which then descends into the nested
   * types.
   */
  override fun  responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      responseReader ->
    Data(responseReader)
  }

  /**
   * The operation's data and wrapped types are both Data, so nothing is converted.
   */
  override fun  wrapData(data: Data): Data = data

  data class Data(
    val auth: Auth?
  ) : Operation.Data {
    /**
     * A null auth passes null instead of a nested marshaller.
     */
    override fun marshaller(): q5.m_2 = q5.m_2 { writer ->
      writer.d(FIELDS[0], auth?.marshaller())
    }

    companion object {
      /**
       * Index 0 is shared by invoke and marshaller, so the array order must stay in step with
       * both.
       */
      private val FIELDS: Array<o5.m_2> = arrayOf(
        o5.m_2.h("auth", "auth", null, true, null))

      operator fun invoke(reader: n_2): HuaweiAuthMutation.Data =
        Data(auth = reader.h<Auth>(FIELDS[0]) { reader ->
          Auth.invoke(reader)}
        )
    }
  }

  data class Auth(
    val __typename: String,
    val loginViaHuawei: LoginViaHuawei?
  ) {
    fun marshaller(): q5.m_2 = q5.m_2 { writer ->
      writer.e(FIELDS[0], __typename)
      writer.d(FIELDS[1], loginViaHuawei?.marshaller())
    }

    companion object {
      /**
       * The argument map ties loginViaHuawei's token argument to the operation variable token,
       * mirroring loginViaHuawei(token: $token) in the query.
       */
      private val FIELDS: Array<o5.m_2> = arrayOf(
        o5.m_2.i("__typename", "__typename", null, false,
            null),
        o5.m_2.h("loginViaHuawei", "loginViaHuawei", mapOf(
            "token" to mapOf(
                "kind" to "Variable",
                "variableName" to "token"
            )
        ), true, null))

      /**
       * The !! means a response with a null __typename throws NullPointerException during parsing.
       */
      operator fun invoke(reader: n_2): HuaweiAuthMutation.Auth =
        Auth(__typename = reader.c(FIELDS[0])!!, loginViaHuawei = reader.h<LoginViaHuawei>(FIELDS[1]) {
            reader ->
          LoginViaHuawei.invoke(reader)})
    }
  }

  data class LoginViaHuawei(
    val __typename: String,
    val asOauthToken: AsOauthToken?,
    val asOauthException: AsOauthException?
  ) {
    /**
     * Each fragment's marshaller is passed without a field, and an absent fragment passes null.
     */
    fun marshaller(): q5.m_2 = q5.m_2 { writer ->
      writer.e(FIELDS[0], __typename)
      writer.b(asOauthToken?.marshaller())
      writer.b(asOauthException?.marshaller())
    }

    companion object {
      /**
       * Entries 1 and 2 are both keyed on __typename, each with a condition naming one type,
       * OauthToken or OauthException, matching the two inline fragments in the query.
       */
      private val FIELDS: Array<o5.m_2> = arrayOf(
        o5.m_2.i("__typename", "__typename", null, false,
            null),
        o5.m_2.e("__typename", "__typename", listOf(o5.m_2.c_2.a(arrayOf("OauthToken")))),
        o5.m_2.e("__typename", "__typename", listOf(o5.m_2.c_2.a(arrayOf("OauthException"))))
        )

      operator fun invoke(reader: n_2): HuaweiAuthMutation.LoginViaHuawei =
        LoginViaHuawei(__typename = reader.c(FIELDS[0])!!, asOauthToken = reader.g<AsOauthToken>(FIELDS[1]) {
            reader ->
          AsOauthToken.invoke(reader)},
            asOauthException = reader.g<AsOauthException>(FIELDS[2]) { reader ->
          AsOauthException.invoke(reader)})
    }
  }

  data class AsOauthException(
    val __typename: String,
    val code: Int?
  ) {
    fun marshaller(): q5.m_2 = q5.m_2 { writer ->
      writer.e(FIELDS[0], __typename)
      // code is nullable, so a missing value is written as null.
      writer.i(FIELDS[1], code)
    }

    companion object {
      private val FIELDS: Array<o5.m_2> = arrayOf(
        o5.m_2.i("__typename", "__typename", null, false,
            null),
        o5.m_2.f("code", "code", null, true, null))

      operator fun invoke(reader: n_2): HuaweiAuthMutation.AsOauthException =
        AsOauthException(__typename = reader.c(FIELDS[0])!!, code = reader.e(FIELDS[1]))
    }
  }

  data class AsOauthToken(
    val __typename: String,
    val token: String?
  ) {
    fun marshaller(): q5.m_2 = q5.m_2 { writer ->
      writer.e(FIELDS[0], __typename)
      // The cast matches how FIELDS[1] is built with o5.m_2.b and CustomType.TOKEN; building that
      // entry another way would make this cast, and the one in invoke, throw ClassCastException.
      writer.c(FIELDS[1] as o5.m_2.d_2, token)
    }

    companion object {
      private val FIELDS: Array<o5.m_2> = arrayOf(
        o5.m_2.i("__typename", "__typename", null, false,
            null),
        o5.m_2.b("token", "token", null, true, CustomType.TOKEN, null))

      operator fun invoke(reader: n_2): HuaweiAuthMutation.AsOauthToken =
        AsOauthToken(__typename = reader.c(FIELDS[0])!!, token = reader.j<String>(FIELDS[1] as o5.m_2.d_2))
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId(); nothing here computes it from QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "5a68abbe0cf670c08b6e7f3365d8779a3a5a5da70730afcb532bf9d9f4087969"

    /**
     * ${'$'} yields a literal dollar sign so $token is not read as a Kotlin template, and
     * trimMargin strips each line up to its leading '|'.
     */
    val QUERY_DOCUMENT: String = q5.k_2.a(
        """
        |mutation HuaweiAuth(${'$'}token: String!) {
        |  auth {
        |    __typename
        |    loginViaHuawei(token: ${'$'}token) {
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
     * The returned name matches the mutation name HuaweiAuth in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "HuaweiAuth"
    }
  }
}
