/*
 * Describes a GraphQL mutation that sends an Int rating and a String content and models the reply
 * as nested Data, Me and SubmitFeedback classes. The shorter composeRequestBody and parse
 * overloads fill in defaults and funnel into the fullest overload, which delegates to h_2.a or
 * p_2.b. Parsing runs top-down: Data.parse reads "me" through Me.parse, which reads submitFeedback
 * through SubmitFeedback.parse. Each marshaller writes the same fields back from the same
 * RESPONSE_FIELDS entries, so reading and writing stay aligned.
 */
package pl.lanvovio.dietandtraining

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import java.io.IOException
import o5.k_2
import okio.BufferedSource
import okio.ByteString
import q5.f_2
import q5.h_2
import q5.n_2
import q5.o_2
import q5.p_2

/**
 * Being a data class, equality, hashCode and copy use only rating and content; the variables
 * property declared in the body is left out.
 */
data class SubmitFeedbackMutation(
    val rating: Int,
    val content: String
) : k_2<SubmitFeedbackMutation.Data,  SubmitFeedbackMutation.Data,
        Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = h_2.a(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Shorter overloads fix autoPersistQueries to false and withQueryDocument to true before calling
   * the same builder.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      h_2.a(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      h_2.a(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = p_2.b(source, this, scalarTypeAdapters)

  // Wraps the bytes in a readable source before parsing.
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(un.f_2().F0(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT; the ByteString variant below goes through the
   * byte-wrapping overload first.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Returns the data unchanged, so a null input yields null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseMapper()

  override fun variables(): Operation.Variables = variables

  /**
   * The anonymous object reads rating and content from the enclosing instance, so both its map and
   * its marshaller reflect this mutation's constructor values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): f_2 = VariablesWriter(this@SubmitFeedbackMutation)

    // Keys match the $rating and $content variable names in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["rating"] = rating
          result["content"] = content
      return result
    }
  }

  data class Data(
    val me: Me?
  ) : Operation.Data {
    override fun marshaller(): q5.m_2 = object : q5.m_2 {
      override fun a(writer: o_2) {
        writer.d(RESPONSE_FIELDS[0], me?.marshaller())
      }
    }
    companion object {
      /**
       * Index 0 is shared by parse and the marshaller, so the two must stay in step with this
       * array.
       */
      private val RESPONSE_FIELDS = arrayOf(
        o5.m_2.h("me", "me", null, true, null))

      fun parse(reader: n_2): Data {
        // me may be null here, and Data accepts that because its property is nullable.
        val me = reader.h(RESPONSE_FIELDS[0]) { reader ->
          Me.parse(reader)
        }
        return Data(me = me)
      }
    }
  }

  data class Me(
    val __typename: String,
    val submitFeedback: SubmitFeedback?
  ) {
    fun marshaller(): q5.m_2 = object : q5.m_2 {
      override fun a(writer: o_2) {
        writer.e(RESPONSE_FIELDS[0], __typename)
        writer.d(RESPONSE_FIELDS[1], submitFeedback?.marshaller())
      }
    }
    companion object {
      /**
       * The argument maps point at the variables by name, so submitFeedback receives the values
       * from valueMap rather than literals.
       */
      private val RESPONSE_FIELDS = arrayOf(
        o5.m_2.i("__typename", "__typename", null, false, null),
        o5.m_2.h("submitFeedback", "submitFeedback", mapOf<String, Any>(
              "rating" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "rating"
              ), 
              "content" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "content"
              )), true, null))

      fun parse(reader: n_2): Me {
        // __typename is non-null in Me, so the !! throws NullPointerException when the reader
        // yields null for it.
        val __typename = reader.c(RESPONSE_FIELDS[0])!!
        val submitFeedback = reader.h(RESPONSE_FIELDS[1]) { reader ->
          SubmitFeedback.parse(reader)
        }
        return Me(__typename = __typename, submitFeedback = submitFeedback)
      }
    }
  }

  /**
   * The default typename applies only to direct construction; parse always passes the value it
   * reads from the response.
   */
  data class SubmitFeedback(
    val __typename: String = "BasicMutationType"
  ) {
    fun marshaller(): q5.m_2 = object : q5.m_2 {
      override fun a(writer: o_2) {
        writer.e(RESPONSE_FIELDS[0], __typename)
      }
    }
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        o5.m_2.i("__typename", "__typename", null, false, null))

      fun parse(reader: n_2): SubmitFeedback {
        val __typename = reader.c(RESPONSE_FIELDS[0])!!
        return SubmitFeedback(__typename = __typename)
      }
    }
  }

  companion object {
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SubmitFeedback"
    }

    /**
     * Returned unchanged by operationId().
     */
    const val OPERATION_ID: String =
        "14d74b9d939b0ed3f43d9524edcf2ae3c6ddf87a55b31a77d79bd20aed7c743b"

    /**
     * ${'$'} keeps Kotlin from treating $rating and $content as string templates, and trimMargin
     * strips the | margins before the text reaches q5.k_2.a.
     */
    private val QUERY_DOCUMENT: String = q5.k_2.a(
        """
        |mutation SubmitFeedback(${'$'}rating: Int!, ${'$'}content: String!) {
        |  me {
        |    __typename
        |    submitFeedback(rating: ${'$'}rating, content: ${'$'}content) {
        |      __typename
        |    }
        |  }
        |}
        """.trimMargin()
    )
  }
}
