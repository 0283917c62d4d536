/*
 * Describes one GraphQL mutation that marks a video workout as done: it holds the three variables,
 * the query text, its operation id and name, and nested data classes that mirror the response
 * shape. Variables reach the request through the Variables object, whose valueMap lists them and
 * whose marshaller passes this instance to VariablesMarshaller. Request bodies are built by
 * delegating to h_2.a and responses are parsed by p_2.b, with the shorter overloads filling in
 * defaults and funnelling into those calls. Each response class pairs a companion invoke, which
 * reads fields in RESPONSE_FIELDS order, with a marshaller that writes them back using the same
 * array. Callers get a Data whose videoWorkout holds a VideoWorkoutMarkDoneById carrying a
 * fragment chosen by __typename.
 */
package pl.lanvovio.dietandtraining

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMapper

import java.io.IOException

import o5.k_2

import okio.BufferedSource
import okio.ByteString

import pl.lanvovio.dietandtraining.data.offline.DateWrapper

import q5.f_2
import q5.h_2
import q5.n_2
import q5.o_2
import q5.p_2

/**
 * skippedExerciseIds defaults to Input.absent(), so unless a caller passes it, neither valueMap
 * nor VariablesMarshaller puts it into the request.
 */
data class SingleWorkoutDoneMutation(
  val woroutId: Int,
  val doneAt: DateWrapper,
  val skippedExerciseIds: Input<List<String>> = Input.absent()
) : k_2<SingleWorkoutDoneMutation.Data, SingleWorkoutDoneMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): f_2 = VariablesMarshaller(this@SingleWorkoutDoneMutation)

    // linkedMapOf keeps insertion order: woroutId, doneAt, then skippedExerciseIds. A defined
    // Input whose value is null still adds the key, with a null value.
    override fun valueMap(): Map<String, Any?> = run {
      val map = linkedMapOf<String, Any?>()
      map["woroutId"] = woroutId
      map["doneAt"] = doneAt
      // skippedExerciseIds is only sent when it was given
      if (skippedExerciseIds.defined) map["skippedExerciseIds"] = skippedExerciseIds.value
      map
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Returns its argument unchanged, which fits Data being both of the first two type parameters of
   * k_2.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * A new ResponseMapper is created on each call; it only forwards the reader to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseMapper()

  /**
   * The two shorter overloads below call h_2.a with autoPersistQueries false and withQueryDocument
   * true; the last also supplies ScalarTypeAdapters.DEFAULT.
   */
  override
  fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      h_2.a(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = h_2.a(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      p_2.b(source, this, scalarTypeAdapters)

  /**
   * The ByteString is turned into a BufferedSource by un.f_2().F0 and handed to the source
   * overload, so every parse path ends in p_2.b.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(un.f_2().F0(byteString), scalarTypeAdapters)

  /**
   * Both overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  data class Data(
    val videoWorkout: VideoWorkout?
  ) : Operation.Data {
    // Writes the same RESPONSE_FIELDS entry that invoke reads; a null videoWorkout passes null
    // instead of a nested marshaller.
    override fun marshaller(): q5.m_2 = object : q5.m_2 {
      override fun a(writer: o_2) {
        writer.d(RESPONSE_FIELDS[0], videoWorkout?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<o5.m_2> = arrayOf(
        o5.m_2.g.h("videoWorkout", "videoWorkout", null, true, null)
      )

      /**
       * Reads the single videoWorkout field and leaves building its nested object to
       * VideoWorkout.invoke.
       */
      operator fun invoke(reader: n_2): Data = reader.run {
        val videoWorkout = h(RESPONSE_FIELDS[0]) { reader ->
          VideoWorkout.Companion.invoke(reader)
        }
        Data(videoWorkout)
      }
    }
  }

  data class VideoWorkout(
    val __typename: String,
    val videoWorkoutMarkDoneById: VideoWorkoutMarkDoneById?
  ) {
    fun marshaller(): q5.m_2 = object : q5.m_2 {
      override fun a(writer: o_2) {
        writer.e(RESPONSE_FIELDS[0], __typename)
        writer.d(RESPONSE_FIELDS[1], videoWorkoutMarkDoneById?.marshaller())
      }
    }

    companion object {
      /**
       * The arguments map ties this field to the operation variables: the server argument
       * workoutId takes the variable named woroutId, while doneAt and skippedExerciseIds take
       * variables of the same names.
       */
      private val RESPONSE_FIELDS: Array<o5.m_2> = arrayOf(
        o5.m_2.g.i("__typename", "__typename", null, false, null),
        o5.m_2.g.h("videoWorkoutMarkDoneById", "videoWorkoutMarkDoneById", mapOf<String, Any?>(
          "workoutId" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "woroutId"
          ),
          "doneAt" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "doneAt"
          ),
          "skippedExerciseIds" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "skippedExerciseIds"
          )
        ), true, null)
      )

      operator fun invoke(reader: n_2): VideoWorkout = reader.run {
        // The !! means a response without __typename fails here with a NullPointerException
        // instead of building a VideoWorkout.
        val __typename = c(RESPONSE_FIELDS[0])!!
        val videoWorkoutMarkDoneById = h(RESPONSE_FIELDS[1]) { reader ->
          VideoWorkoutMarkDoneById.Companion.invoke(reader)
        }
        VideoWorkout(__typename, videoWorkoutMarkDoneById)
      }
    }
  }

  data class VideoWorkoutMarkDoneById(
    val __typename: String,
    val asBasicMutationSuccess: AsBasicMutationSuccess?,
    val asValidationException: AsValidationException?
  ) {
    /**
     * Writes __typename first, then each fragment's marshaller, or null for an absent fragment, in
     * the same order invoke reads them.
     */
    fun marshaller(): q5.m_2 = object : q5.m_2 {
      override fun a(writer: o_2) {
        writer.e(RESPONSE_FIELDS[0], __typename)
        writer.b(asBasicMutationSuccess?.marshaller())
        writer.b(asValidationException?.marshaller())
      }
    }

    companion object {
      // each fragment is read only when __typename matches its type condition
      private
      val RESPONSE_FIELDS: Array<o5.m_2> = arrayOf(
        o5.m_2.g.i("__typename", "__typename", null, false, null),
        o5.m_2.g.e("__typename", "__typename", listOf(o5.m_2.c_2.a.a(arrayOf("BasicMutationSuccess")))),
        o5.m_2.g.e("__typename", "__typename", listOf(o5.m_2.c_2.a.a(arrayOf("ValidationException"))))
      )

      /**
       * Example: a response with __typename ValidationException yields asValidationException from
       * AsValidationException.invoke, while asBasicMutationSuccess stays null.
       */
      operator fun invoke(reader: n_2): VideoWorkoutMarkDoneById = reader.run {
        val __typename = c(RESPONSE_FIELDS[0])!!
        val asBasicMutationSuccess = g(RESPONSE_FIELDS[1]) { reader ->
          AsBasicMutationSuccess.Companion.invoke(reader)
        }
        val asValidationException = g(RESPONSE_FIELDS[2]) { reader ->
          AsValidationException.Companion.invoke(reader)
        }
        VideoWorkoutMarkDoneById(__typename, asBasicMutationSuccess, asValidationException)
      }
    }
  }

  data class AsBasicMutationSuccess(
    val __typename: String,
    val code: Int?
  ) {
    fun marshaller(): q5.m_2 = object : q5.m_2 {
      override fun a(writer: o_2) {
        writer.e(RESPONSE_FIELDS[0], __typename)
        writer.i(RESPONSE_FIELDS[1], code)
      }
    }

    companion object {
      private
      val RESPONSE_FIELDS: Array<o5.m_2> = arrayOf(
        o5.m_2.g.i("__typename", "__typename", null, false, null),
        o5.m_2.g.f("code", "code", null, true, null)
      )

      operator fun invoke(reader: n_2): AsBasicMutationSuccess = reader.run {
        val __typename = c(RESPONSE_FIELDS[0])!!
        // code is not forced with !!, so a missing code becomes null rather than an error.
        val code = e(RESPONSE_FIELDS[1])
        AsBasicMutationSuccess(__typename, code)
      }
    }
  }

  /**
   * Both messages and details are nullable lists whose items may also be null.
   */
  data class AsValidationException(
    val __typename: String,
    val code: Int?,
    val messages: List<String?>?,
    val details: List<Detail?>?
  ) {
    fun marshaller(): q5.m_2 = object : q5.m_2 {
      override fun a(writer: o_2) {
        writer.e(RESPONSE_FIELDS[0], __typename)
        writer.i(RESPONSE_FIELDS[1], code)
        // A null list reaches the lambda as null and nothing is written from it; otherwise each
        // item, null ones included, is written in order.
        writer.a(RESPONSE_FIELDS[2], messages) { value, listItemWriter ->
          if (value != null) {
            for (item in value) {
              listItemWriter.a(item)
            }
          }
        }
        writer.a(RESPONSE_FIELDS[3], details) { value, listItemWriter ->
          if (value != null) {
            for (item in value) {
              // item?.marshaller() turns a null Detail into a null entry, so list positions are
              // kept.
              listItemWriter.c(item?.marshaller())
            }
          }
        }
      }
    }

    companion object {
      private
      val RESPONSE_FIELDS: Array<o5.m_2> = arrayOf(
        o5.m_2.g.i("__typename", "__typename", null, false, null),
        o5.m_2.g.f("code", "code", null, true, null),
        o5.m_2.g.g("messages", "messages", null, true, null),
        o5.m_2.g.g("details", "details", null, true, null)
      )

      operator fun invoke(reader: n_2): AsValidationException = reader.run {
        val __typename = c(RESPONSE_FIELDS[0])!!
        val code = e(RESPONSE_FIELDS[1])
        // Each messages item comes from reader.d(), while each details item is built by
        // Detail.invoke on the nested reader.
        val messages = a(RESPONSE_FIELDS[2]) { reader ->
          reader.d()
        }
        val details = a(RESPONSE_FIELDS[3]) { reader ->
          reader.a { reader ->
            Detail.Companion.invoke(reader)
          }
        }
        AsValidationException(__typename, code, messages, details)
      }
    }
  }

  data class Detail(
    val __typename: String,
    val fieldName: String?,
    val messages: List<String?>?
  ) {
    fun marshaller(): q5.m_2 = object : q5.m_2 {
      override fun a(writer: o_2) {
        writer.e(RESPONSE_FIELDS[0], __typename)
        writer.e(RESPONSE_FIELDS[1], fieldName)
        writer.a(RESPONSE_FIELDS[2], messages) { value, listItemWriter ->
          if (value != null) {
            for (item in value) {
              listItemWriter.a(item)
            }
          }
        }
      }
    }

    companion object {
      private
      val RESPONSE_FIELDS: Array<o5.m_2> = arrayOf(
        o5.m_2.g.i("__typename", "__typename", null, false, null),
        o5.m_2.g.i("fieldName", "fieldName", null, true, null),
        o5.m_2.g.g("messages", "messages", null, true, null)
      )

      operator fun invoke(reader: n_2): Detail = reader.run {
        val __typename = c(RESPONSE_FIELDS[0])!!
        // fieldName is read like __typename but without !!, so only __typename is required in a
        // Detail.
        val fieldName = c(RESPONSE_FIELDS[1])
        val messages = a(RESPONSE_FIELDS[2]) { reader ->
          reader.d()
        }
        Detail(__typename, fieldName, messages)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "e47a2378524de3ac0864a6a75ab7b4d797e3686b94708fed9aed3753c3c68392"

    /**
     * trimMargin strips each line up to its |, and the result goes through q5.k_2.a; ${'$'}
     * inserts a literal dollar so GraphQL variables are not read as Kotlin templates.
     */
    val QUERY_DOCUMENT: String = q5.k_2.a(
        """
        |mutation SingleWorkoutDoneMutation(${'$'}woroutId: Int!, ${'$'}doneAt: DateTime!, ${'$'}skippedExerciseIds: [String!]) {
        |  videoWorkout {
        |    __typename
        |    videoWorkoutMarkDoneById(workoutId: ${'$'}woroutId, doneAt: ${'$'}doneAt, skippedExerciseIds: ${'$'}skippedExerciseIds) {
        |      __typename
        |      ... on BasicMutationSuccess {
        |        code
        |      }
        |      ... on ValidationException {
        |        code
        |        messages
        |        details {
        |          __typename
        |          fieldName
        |          messages
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * name() returns the same name that follows the mutation keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SingleWorkoutDoneMutation"
    }
  }
}
