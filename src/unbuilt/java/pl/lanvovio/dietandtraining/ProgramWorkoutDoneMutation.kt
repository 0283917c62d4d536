/*
 * Describes one GraphQL mutation that marks a program workout as done and types its reply, built
 * on the Apollo Android runtime API. The constructor arguments become the operation's variables,
 * which are written into the request body next to the minified query document. When a reply
 * arrives, a parse overload hands it to SimpleOperationResponseParser, which walks the nested
 * reader factories Data, VideoWorkout, VideoWorkoutMarkDone, then the success or validation
 * fragment and finally Detail. Each nested type also has a marshaller that writes the same FIELDS
 * back out in the same order.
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
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import pl.lanvovio.dietandtraining.data.offline.DateWrapper
import type.CustomType

/**
 * skippedExerciseIds defaults to Input.absent(), so callers that never pass it send no such
 * variable at all, which differs from sending null.
 */
data class ProgramWorkoutDoneMutation(
  val programId: Int,
  val workoutDate: DateWrapper,
  val doneAt: DateWrapper,
  val skippedExerciseIds: Input<List<String?>> = Input.absent()
) : Mutation<ProgramWorkoutDoneMutation.Data, ProgramWorkoutDoneMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["programId"] = programId
      result["workoutDate"] = workoutDate
      result["doneAt"] = doneAt
      // An absent Input leaves the key out of the map entirely, while Input.optional(null) puts
      // the key in with a null value.
      if (skippedExerciseIds.defined) {
        result["skippedExerciseIds"] = skippedExerciseIds.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("programId", programId)
        // workoutDate goes out as the Date scalar and doneAt as DateTime, matching the types
        // declared in QUERY_DOCUMENT; the ScalarTypeAdapters in use decide how each DateWrapper
        // becomes text.
        writer.writeCustom("workoutDate", CustomType.DATE, workoutDate)
        writer.writeCustom("doneAt", CustomType.DATETIME, doneAt)
        if (skippedExerciseIds.defined) {
          val v0 = skippedExerciseIds.value
          // An absent list value is written as an explicit null
          writer.writeList("skippedExerciseIds", v0?.let { value ->
            InputFieldWriter.ListWriter { listItemWriter ->
              value.forEach {
                listItemWriter.writeString(it)
              }
            }
          })
        }
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the raw and the wrapped type, so no conversion is needed and null passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The mapper is the root that the response parser calls; it begins at Data.invoke and every
   * nested type is read from there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  /**
   * The false and true arguments turn off automatic persisted queries and include the full query
   * text, so the server receives the document itself and not only the id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  data class Data(
    val videoWorkout: VideoWorkout?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // FIELDS indices must stay in step with the field order in QUERY_DOCUMENT, because readers
      // and writers address fields by position.
      it.writeObject(FIELDS[0], videoWorkout?.marshaller())
    }

    companion object {
      /**
       * The trailing true marks videoWorkout as optional, so a null in the reply yields
       * Data(videoWorkout = null) and not an error.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("videoWorkout", "videoWorkout", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
          videoWorkout = readObject<VideoWorkout>(FIELDS[0]) { reader ->
            VideoWorkout.invoke(reader)
          }
        )
      }
    }
  }

  data class VideoWorkout(
    val __typename: String,
    val videoWorkoutMarkDone: VideoWorkoutMarkDone?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      it.writeObject(FIELDS[1], videoWorkoutMarkDone?.marshaller())
    }

    companion object {
      /**
       * Each argument refers by name to an operation variable, and these names must match the keys
       * written in valueMap and marshal.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject(
          "videoWorkoutMarkDone",
          "videoWorkoutMarkDone",
          mapOf<String, Any>(
            "programId" to mapOf(
              "kind" to "Variable",
              "variableName" to "programId"
            ),
            "workoutDate" to mapOf(
              "kind" to "Variable",
              "variableName" to "workoutDate"
            ),
            "doneAt" to mapOf(
              "kind" to "Variable",
              "variableName" to "doneAt"
            ),
            "skippedExerciseIds" to mapOf(
              "kind" to "Variable",
              "variableName" to "skippedExerciseIds"
            )
          ),
          true,
          null
        )
      )

      operator fun invoke(reader: ResponseReader): VideoWorkout = reader.run {
        VideoWorkout(
          __typename = readString(FIELDS[0])!!,
          videoWorkoutMarkDone = readObject<VideoWorkoutMarkDone>(FIELDS[1]) { reader ->
            VideoWorkoutMarkDone.invoke(reader)
          }
        )
      }
    }
  }

  data class VideoWorkoutMarkDone(
    val __typename: String,
    val asBasicMutationSuccess: AsBasicMutationSuccess?,
    val asValidationException: AsValidationException?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      it.writeFragment(asBasicMutationSuccess?.marshaller())
      it.writeFragment(asValidationException?.marshaller())
    }

    companion object {
      /**
       * The two fragment entries carry type conditions, and the reader fills a fragment only when
       * __typename matches its condition; with __typename "ValidationException",
       * asValidationException is set and asBasicMutationSuccess stays null.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment(
          "__typename",
          "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("BasicMutationSuccess"))),
        ),
        ResponseField.forFragment(
          "__typename",
          "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("ValidationException"))),
        )
      )

      /**
       * Fragment reads reuse the same reader, so each fragment type reads its own __typename and
       * code from the same object.
       */
      operator fun invoke(reader: ResponseReader): VideoWorkoutMarkDone = reader.run {
        VideoWorkoutMarkDone(
          __typename = readString(FIELDS[0])!!,
          asBasicMutationSuccess = readFragment<AsBasicMutationSuccess>(FIELDS[1]) { reader ->
            AsBasicMutationSuccess.invoke(reader)
          },
          asValidationException = readFragment<AsValidationException>(FIELDS[2]) { reader ->
            AsValidationException.invoke(reader)
          }
        )
      }
    }
  }

  data class AsBasicMutationSuccess(
    val __typename: String,
    val code: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      it.writeInt(FIELDS[1], code)
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("code", "code", null, true, null)
      )

      /**
       * code is optional, so a success reply without it gives code = null.
       */
      operator fun invoke(reader: ResponseReader): AsBasicMutationSuccess = reader.run {
        AsBasicMutationSuccess(
          __typename = readString(FIELDS[0])!!,
          code = readInt(FIELDS[1])
        )
      }
    }
  }

  data class AsValidationException(
    val __typename: String,
    val code: Int?,
    val messages: List<String?>?,
    val details: List<Detail?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      it.writeInt(FIELDS[1], code)
      // A null messages list is handled by the safe call, and each string item, null or not, is
      // written in order.
      it.writeList(FIELDS[2], messages) { value, listItemWriter ->
        value?.forEach {
          listItemWriter.writeString(it)
        }
      }
      it.writeList(FIELDS[3], details) { value, listItemWriter ->
        value?.forEach {
          listItemWriter.writeObject(it?.marshaller())
        }
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("code", "code", null, true, null),
        ResponseField.forList("messages", "messages", null, true, null),
        ResponseField.forList("details", "details", null, true, null)
      )

      /**
       * messages and details are both optional lists whose items may also be null, so callers must
       * check the list and then each entry.
       */
      operator fun invoke(reader: ResponseReader): AsValidationException = reader.run {
        AsValidationException(
          __typename = readString(FIELDS[0])!!,
          code = readInt(FIELDS[1]),
          messages = readList<String>(FIELDS[2]) {
            it.readString()
          },
          details = readList<Detail>(FIELDS[3]) {
            it.readObject<Detail> { reader ->
              Detail.invoke(reader)
            }
          }
        )
      }
    }
  }

  data class Detail(
    val __typename: String,
    val fieldName: String?,
    val messages: List<String?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(FIELDS[0], __typename)
      it.writeString(FIELDS[1], fieldName)
      it.writeList(FIELDS[2], messages) { value, listItemWriter ->
        value?.forEach {
          listItemWriter.writeString(it)
        }
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("fieldName", "fieldName", null, true, null),
        ResponseField.forList("messages", "messages", null, true, null)
      )

      /**
       * fieldName and messages may be absent, and only __typename is required, as in the other
       * types.
       */
      operator fun invoke(reader: ResponseReader): Detail = reader.run {
        Detail(
          __typename = readString(FIELDS[0])!!,
          fieldName = readString(FIELDS[1]),
          messages = readList<String>(FIELDS[2]) {
            it.readString()
          }
        )
      }
    }
  }

  companion object {
    /**
     * operationId() returns this value, which identifies the document when a request is sent
     * without its query text.
     */
    const val OPERATION_ID: String =
        "5b31c5e3ea8df98ab01d8df11600b12832143b621cf464abdd56096b4cc23c2c"

    /**
     * ${'$'} inserts a literal dollar sign inside the raw string, so the variables come out as
     * $programId and so on; trimMargin strips the leading bars and the minifier then collapses the
     * whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation ProgramWorkoutDoneMutation(${'$'}programId: Int!, ${'$'}workoutDate: Date!, ${'$'}doneAt: DateTime!, ${'$'}skippedExerciseIds: [String!]) {
        |  videoWorkout {
        |    __typename
        |    videoWorkoutMarkDone(programId: ${'$'}programId, workoutDate: ${'$'}workoutDate, doneAt: ${'$'}doneAt, skippedExerciseIds: ${'$'}skippedExerciseIds) {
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
     * name() reports the same name as the mutation keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ProgramWorkoutDoneMutation"
    }
  }
}
