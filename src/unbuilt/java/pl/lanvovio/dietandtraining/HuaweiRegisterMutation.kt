/*
 * Defines the HuaweiRegister GraphQL mutation, which sends one string variable, token, to
 * auth.registerViaHuawei and reads back either an OauthToken carrying a token or an OauthException
 * carrying a code. On the request side, the variables object and TokenVariableWriter supply the
 * token, and every composeRequestBody overload delegates to h_2.a. On the response side, parse
 * hands this operation to p_2.b, and ResponseMapper starts the read at Data.read. Each nested
 * class reads and writes its fields by index into its own FIELDS array, so the indexes in read,
 * marshaller and FIELDS must stay in step.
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
import q5.o_2
import q5.p_2
import types.CustomType
import java.io.IOException

/** GraphQL mutation calling auth.registerViaHuawei with the given token. */
data class HuaweiRegisterMutation(val token: String) :
  k_2<HuaweiRegisterMutation.Data, HuaweiRegisterMutation.Data, Operation.Variables> {

  companion object {
    const val OPERATION_ID: String = "7b5577d50505e3ebb83c3af438a5ff1d03c0772c622e3e76478cbe46a935346e"

    /**
     * trimMargin strips each leading "|" margin. The ${'$'} escape yields a literal dollar sign,
     * so $token stays a GraphQL variable and is not treated as a Kotlin string template.
     */
    private val QUERY_DOCUMENT: String = q5.k_2.a(
      """
          |mutation HuaweiRegister(${'$'}token: String!) {
          |  auth {
          |    __typename
          |    registerViaHuawei(token: ${'$'}token) {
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

    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "HuaweiRegister"
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun c(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result.put("token", token)
      return result
    }

    override fun b(): f_2 {
      // TokenVariableWriter reads mutation.token itself, so the written value and the map from c()
      // always agree.
      return TokenVariableWriter(this@HuaweiRegisterMutation)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Data is returned unchanged, so the raw and wrapped data types are the same class.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * A new mapper is created per call; it keeps no state, so sharing one would behave the same.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseMapper()

  /**
   * Both single-argument parse overloads use ScalarTypeAdapters.d_5 and fall through to the
   * two-argument versions.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
    parse(source, ScalarTypeAdapters.d_5)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
    parse(byteString, ScalarTypeAdapters.d_5)

  @Throws(IOException::class)
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = p_2.b(source, this, scalarTypeAdapters)

  /**
   * The bytes become a BufferedSource through un.f_2().F0, so both input kinds end in the same
   * p_2.b call.
   */
  @Throws(IOException::class)
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = parse(un.f_2().F0(byteString), scalarTypeAdapters)

  /**
   * Passes false and true in the positions that the three-argument overload names
   * autoPersistQueries and withQueryDocument.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    h_2.a(
      this,
      false,
      true,
      scalarTypeAdapters
    )

  override fun composeRequestBody(): ByteString =
    h_2.a(
      this,
      false,
      true,
      ScalarTypeAdapters.d_5
    )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
    h_2.a(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
    )

  override fun name(): OperationName = OPERATION_NAME

  /**
   * __typename is read with !!, so a null value from the reader throws NullPointerException;
   * registerViaHuawei may be null.
   */
  data class Auth(
    val __typename: String,
    val registerViaHuawei: RegisterViaHuawei?
  ) {
    fun marshaller(): q5.m_2 =
      object : q5.m_2 {
        override fun a(writer: o_2) {
          writer.e(FIELDS[0], __typename)
          writer.d(FIELDS[1], registerViaHuawei?.marshaller())
        }
      }

    companion object {
      /**
       * The argument map for registerViaHuawei binds its token argument to the variable named
       * "token", which must match the key written by c() and TokenVariableWriter.
       */
      private val FIELDS: Array<o5.m_2> = arrayOf(
        o5.m_2.g.i("__typename", "__typename", null, false, null),
        o5.m_2.g.h(
          "registerViaHuawei",
          "registerViaHuawei",
          mapOf("token" to (mapOf(
              "kind" to "Variable",
              "variableName" to "token"
            ))),
          true,
          null
        )
      )

      fun read(reader: n_2): Auth =
        Auth(
          __typename = reader.c(FIELDS[0])!!,
          registerViaHuawei = reader.h(FIELDS[1]) { reader ->
            RegisterViaHuawei.read(reader)
          }
        )
    }
  }

  /**
   * Root of the response tree; auth is declared nullable, so its marshaller writes null when auth
   * is absent.
   */
  data class Data(
    val auth: Auth?
  ) : Operation.Data {
    override fun a(): q5.m_2 =
      object : q5.m_2 {
        override fun a(writer: o_2) {
          writer.d(FIELDS[0], auth?.marshaller())
        }
      }

    companion object {
      private val FIELDS: Array<o5.m_2> = arrayOf(
        o5.m_2.g.h("auth", "auth", null, true, null)
      )

      fun read(reader: n_2): Data =
        Data(
          auth = reader.h(FIELDS[0]) { reader ->
            Auth.read(reader)
          }
        )
    }
  }

  data class RegisterViaHuawei(
    val __typename: String,
    val asOauthToken: AsOauthToken?,
    val asOauthException: AsOauthException?
  ) {
    fun marshaller(): q5.m_2 =
      object : q5.m_2 {
        override fun a(writer: o_2) {
          writer.e(FIELDS[0], __typename)
          writer.b(asOauthToken?.marshaller())
          writer.b(asOauthException?.marshaller())
        }
      }

    companion object {
      /**
       * FIELDS[1] and FIELDS[2] both carry the name __typename. What separates them is the
       * type-name condition, OauthToken or OauthException, that each one lists.
       */
      private val FIELDS: Array<o5.m_2> = arrayOf(
        o5.m_2.g.i("__typename", "__typename", null, false, null),
        o5.m_2.g.e(
          "__typename",
          "__typename",
          listOf(o5.m_2.c_2.a.a(arrayOf("OauthToken")))
        ),
        o5.m_2.g.e(
          "__typename",
          "__typename",
          listOf(o5.m_2.c_2.a.a(arrayOf("OauthException")))
          )
      )

      /**
       * Each fragment is read through reader.g with its own conditional field. For example, a
       * result whose __typename is OauthException is matched by the condition in FIELDS[2].
       */
      fun read(reader: n_2): RegisterViaHuawei =
        RegisterViaHuawei(
          __typename = reader.c(FIELDS[0])!!,
          asOauthToken = reader.g(FIELDS[1]) { reader ->
            AsOauthToken.read(reader)
          },
          asOauthException = reader.g(FIELDS[2]) { reader ->
            AsOauthException.read(reader)
          }
        )
    }
  }

  data class AsOauthToken(
    val __typename: String,
    val token: String?
  ) {
    fun marshaller(): q5.m_2 =
      object : q5.m_2 {
        override fun a(writer: o_2) {
          writer.e(FIELDS[0], __typename)
          // The cast is needed because FIELDS[1] was built with g.b and CustomType.TOKEN; read
          // applies the same cast, so both sides depend on that builder.
          writer.c(FIELDS[1] as o5.m_2.d_2, token)
        }
      }

    companion object {
      private val FIELDS: Array<o5.m_2> = arrayOf(
        o5.m_2.g.i("__typename", "__typename", null, false, null),
        o5.m_2.g.b("token", "token", null, true, CustomType.TOKEN, null)
      )

      fun read(reader: n_2): AsOauthToken =
        AsOauthToken(
          __typename = reader.c(FIELDS[0])!!,
          token = reader.j<String>(FIELDS[1] as o5.m_2.d_2)
        )
    }
  }

  data class AsOauthException(
    val __typename: String,
    val code: Int?
  ) {
    fun marshaller(): q5.m_2 =
      object : q5.m_2 {
        override fun a(writer: o_2) {
          writer.e(FIELDS[0], __typename)
          writer.i(FIELDS[1], code)
        }
      }

    companion object {
      private val FIELDS: Array<o5.m_2> = arrayOf(
        o5.m_2.g.i("__typename", "__typename", null, false, null),
        o5.m_2.g.f("code", "code", null, true, null)
      )

      /**
       * code is nullable both in the schema field (the true flag) and in the class, so a missing
       * code reads as null.
       */
      fun read(reader: n_2): AsOauthException =
        AsOauthException(
          __typename = reader.c(FIELDS[0])!!,
          code = reader.e(FIELDS[1])
        )
    }
  }
}
