/*
 * Describes the GoogleAuth GraphQL mutation for the Apollo runtime. It sends one token string and
 * reads back a nested auth → loginViaGoogle result. That result carries either an OauthToken
 * fragment with a token or an OauthException fragment with a code. The outer class holds the
 * variable and supplies the name, id, query text, request-body and parse entry points. Parsing
 * flows from responseFieldMapper into Data.map, then Auth.map and LoginViaGoogle.map, down to the
 * two fragment classes. Each nested class has one FIELDS table that its map reader and its
 * marshaller both index, so entry positions must stay in step with both.
 */
package pl.lanvovio.dietandtraining

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import hs.j_2
import java.io.IOException
import o5.k_2
import okio.BufferedSource
import okio.ByteString
import q5.f_2
import q5.g_2
import q5.h_2
import q5.n_2
import q5.o_2
import q5.p_2

/**
 * As a data class, its equals, hashCode and copy cover only token, because variables is not a
 * constructor property.
 */
data class GoogleAuthMutation(val token: String) : k_2<GoogleAuthMutation.Data, GoogleAuthMutation.Data, Operation.Variables> {
  /**
   * Excluded from Java serialization; the anonymous object reads token from the enclosing
   * operation each time it is used.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Returns a callback that hands the key "token" and the current token to writer.a; that
    // callback may throw IOException.
    override fun b(): f_2 {
      return object : f_2 {
        @Throws(IOException::class)
        override fun a(writer: g_2) {
          writer.a("token", this@GoogleAuthMutation.token)
        }
      }
    }

    // Builds a new mutable map on every call, so changes a caller makes to it never reach the
    // operation.
    override fun c(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["token"] = token
      return result
    }
  }

  /**
   * Root of the response; map passes the reader's result for auth straight through, so auth can be
   * null.
   */
  class Data(val auth: Auth?) : Operation.Data {
    override fun a(): q5.m_2 = object : q5.m_2 {
      override fun a(writer: o_2) {
        // When auth is null the writer receives null for FIELDS[0] rather than the field being
        // skipped.
        writer.d(FIELDS[0], auth?.marshaller())
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is pl.lanvovio.dietandtraining.GoogleAuthMutation.Data) return false
      if (auth != other.auth) return false
      return true
    }

    /**
     * A null auth hashes to 0, matching equals, which treats two null auths as equal.
     */
    override fun hashCode(): Int = auth?.hashCode() ?: 0

    override fun toString(): String = "Data(auth=$auth)"
    companion object {
      private val FIELDS: Array<o5.m_2> = arrayOf(
          o5.m_2.g.h("auth", "auth", null, true, null)
      )

      /**
       * The lambda's parameter shadows the outer reader, so Auth.map reads from whatever reader
       * the callback supplies.
       */
      fun map(reader: n_2): Data {
        return Data(
            auth = reader.h(FIELDS[0]) { reader -> Auth.map(reader) }
        )
      }
    }
  }

  class Auth(val __typename: String, val loginViaGoogle: LoginViaGoogle?) {
    fun marshaller(): q5.m_2 = object : q5.m_2 {
      override fun a(writer: o_2) {
        writer.e(FIELDS[0], __typename)
        writer.d(FIELDS[1], loginViaGoogle?.marshaller())
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is pl.lanvovio.dietandtraining.GoogleAuthMutation.Auth) return false
      if (__typename != other.__typename) return false
      if (loginViaGoogle != other.loginViaGoogle) return false
      return true
    }

    /**
     * Example: with loginViaGoogle null, the result is 31 times __typename.hashCode(), since the
     * null term adds 0.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (loginViaGoogle?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Auth(__typename=$__typename, loginViaGoogle=$loginViaGoogle)"
    }
    companion object {
      /**
       * The loginViaGoogle entry maps its token argument to the operation variable named token,
       * matching loginViaGoogle(token: $token) in the query text.
       */
      private val FIELDS: Array<o5.m_2> = arrayOf(
          o5.m_2.g.i("__typename", "__typename", null, false, null),
          o5.m_2.g.h("loginViaGoogle", "loginViaGoogle", mapOf("token" to mapOf("kind" to "Variable",
              "variableName" to "token")), true, null)
      )

      fun map(reader: n_2): Auth {
        val __typename = reader.c(FIELDS[0])
        val loginViaGoogle = reader.h(FIELDS[1]) { reader -> LoginViaGoogle.map(reader) }
        // The !! throws NullPointerException if __typename was not read, so the whole parse fails
        // instead of yielding an Auth.
        return Auth(__typename = __typename!!, loginViaGoogle = loginViaGoogle)
      }
    }
  }

  /**
   * map fills the two fragment holders independently; callers check which one is non-null, or
   * compare __typename, to tell a token from an exception.
   */
  class LoginViaGoogle(
    val __typename: String,
    val asOauthToken: AsOauthToken?,
    val asOauthException: AsOauthException?
  ) {
    fun marshaller(): q5.m_2 = object : q5.m_2 {
      override fun a(writer: o_2) {
        writer.e(FIELDS[0], __typename)
        // Fragment marshallers go to writer.b with no field entry, unlike the named fields; an
        // absent fragment passes null.
        writer.b(asOauthToken?.marshaller())
        writer.b(asOauthException?.marshaller())
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is pl.lanvovio.dietandtraining.GoogleAuthMutation.LoginViaGoogle) return false
      if (__typename != other.__typename) return false
      if (asOauthToken != other.asOauthToken) return false
      if (asOauthException != other.asOauthException) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (asOauthToken?.hashCode() ?: 0)
      result = 31 * result + (asOauthException?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "LoginViaGoogle(__typename=$__typename, asOauthToken=$asOauthToken, asOauthException=$asOauthException)"
    companion object {
      // The two fragment fields are only read when the result's __typename matches their type
      private val FIELDS: Array<o5.m_2> = arrayOf(
          o5.m_2.g.i("__typename", "__typename", null, false, null),
          o5.m_2.g.e("__typename", "__typename", listOf(o5.m_2.c_2.a.a(arrayOf("OauthToken")))),
          o5.m_2.g.e("__typename", "__typename", listOf(o5.m_2.c_2.a.a(arrayOf("OauthException"))))
      )

      fun map(reader: n_2): LoginViaGoogle {
        val __typename = reader.c(FIELDS[0])
        // FIELDS[1] names OauthToken and FIELDS[2] names OauthException, so swapping these indices
        // would parse each fragment with the other's mapper.
        val asOauthToken = reader.g(FIELDS[1]) { reader -> AsOauthToken.map(reader) }
        val asOauthException = reader.g(FIELDS[2]) { reader -> AsOauthException.map(reader) }
        return LoginViaGoogle(__typename = __typename!!, asOauthToken = asOauthToken,
            asOauthException = asOauthException)
      }
    }
  }

  class AsOauthException(val __typename: String, val code: Int?) {
    fun marshaller(): q5.m_2 = object : q5.m_2 {
      override fun a(writer: o_2) {
        writer.e(FIELDS[0], __typename)
        // code is written as-is, so a null code is passed through as null.
        writer.i(FIELDS[1], code)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is pl.lanvovio.dietandtraining.GoogleAuthMutation.AsOauthException) return false
      if (__typename != other.__typename) return false
      if (code != other.code) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (code?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "AsOauthException(__typename=$__typename, code=$code)"
    companion object {
      private val FIELDS: Array<o5.m_2> = arrayOf(
          o5.m_2.g.i("__typename", "__typename", null, false, null),
          o5.m_2.g.f("code", "code", null, true, null)
      )

      fun map(reader: n_2): AsOauthException {
        val __typename = reader.c(FIELDS[0])
        // A missing or null code stays null rather than defaulting to zero.
        val code = reader.e(FIELDS[1])
        return AsOauthException(__typename = __typename!!, code = code)
      }
    }
  }

  class AsOauthToken(val __typename: String, val token: String?) {
    fun marshaller(): q5.m_2 = object : q5.m_2 {
      override fun a(writer: o_2) {
        writer.e(FIELDS[0], __typename)
        // FIELDS[1] is built with g.b and j_2.TOKEN; if that entry's builder changes, the cast to
        // o5.m_2.d_2 throws ClassCastException here and in map.
        writer.c(FIELDS[1] as o5.m_2.d_2, token)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is pl.lanvovio.dietandtraining.GoogleAuthMutation.AsOauthToken) return false
      if (__typename != other.__typename) return false
      if (token != other.token) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (token?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "AsOauthToken(__typename=$__typename, token=$token)"
    companion object {
      private val FIELDS: Array<o5.m_2> = arrayOf(
          o5.m_2.g.i("__typename", "__typename", null, false, null),
          o5.m_2.g.b("token", "token", null, true, j_2.TOKEN, null)
      )

      fun map(reader: n_2): AsOauthToken {
        val __typename = reader.c(FIELDS[0])
        // The value read is cast to String?, so a non-string value throws ClassCastException
        // during parsing.
        val token = reader.j(FIELDS[1] as o5.m_2.d_2) as String?
        return AsOauthToken(__typename = __typename!!, token = token)
      }
    }
  }

  /**
   * The runtime calls this mapper to turn the response data object into Data through Data.map.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun a(responseReader: n_2): Data = Data.map(responseReader)
  }

  /**
   * Data serves as both the data and the wrapped result type, so no conversion is needed.
   */
  override fun wrapData(data: Data): Data = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Defaults are autoPersistQueries false and withQueryDocument true, so the full query text is
   * sent, together with ScalarTypeAdapters.d_5.
   */
  override fun composeRequestBody(): ByteString = h_2.a(this, false, true, ScalarTypeAdapters.d_5)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = h_2.a(this, false,
      true, scalarTypeAdapters)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Each parse overload funnels into the two-argument BufferedSource version, which hands this
   * operation to p_2.b.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.d_5)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = p_2.b(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.d_5)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Turns the bytes into a BufferedSource through un.f_2().F0, then reuses the source-based
    // overload.
    return parse(un.f_2().F0(byteString), scalarTypeAdapters)
  }

  companion object {
    const val OPERATION_ID: String =
        "67b3138d224656d6ccbcff3bac5363e9181599ad9dde6d2bf8e14a3da17a9969"

    /**
     * trimMargin removes the leading | margins, and ${'$'} yields a literal dollar, so $token
     * reaches GraphQL as a variable rather than a Kotlin template; the text then passes through
     * q5.k_2.a.
     */
    val QUERY_DOCUMENT: String = q5.k_2.a("""
        |mutation GoogleAuth(${'$'}token: String!) {
        |  auth {
        |    __typename
        |    loginViaGoogle(token: ${'$'}token) {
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
        """.trimMargin())

    /**
     * Matches the mutation name GoogleAuth in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GoogleAuth"
    }
  }
}
