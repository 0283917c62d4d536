/*
 * Sends a GraphQL mutation that removes one cycle, chosen by a string identifier, under the
 * current user's valtaRia object, and turns the JSON reply into nested data classes. The outer
 * class holds the identifier and exposes the operation id, the minified document and the name. It
 * hands request building and response parsing to Apollo's helpers. Parsing enters through
 * responseFieldMapper into Data.map, which reads me, then valtaRia, then removeCycle, and finally
 * whichever result fragment matches __typename. Each nested class pairs a map reader with a
 * marshaller that writes its FIELDS array back in the same order.
 */
package pl.lanvovio.dietandtraining.valtaria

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
import okio.BufferedSource
import okio.ByteString

/**
 * The identifier is the only constructor value and the only variable sent; as a data class, two
 * instances with the same identifier compare equal.
 */
data class RemoveValtaRiaCycleMutation(
  val identifier: String
) : Mutation<RemoveValtaRiaCycleMutation.Data, RemoveValtaRiaCycleMutation.Data, Operation.Variables> {

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, so this overload always
   * sends the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(autoPersistQueries: Boolean,
      withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Apollo's parser walks the JSON and calls responseFieldMapper below to build Data, with
   * scalarTypeAdapters converting any custom scalars.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.map(it)
  }

  /**
   * Data is both the raw and the wrapped result type here, so the argument is returned unchanged,
   * including null.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val me: Me?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(FIELDS[0], me?.marshaller())
    }

    companion object {
      /**
       * The fourth argument, true, marks me as optional, so a missing or null me maps to a null
       * property instead of failing.
       */
      private val FIELDS = arrayOf(
        ResponseField.forObject("me", "me", null, true, null)
      )

      /**
       * readObject runs the nested mapper only when the field holds an object; otherwise me stays
       * null.
       */
      fun map(reader: ResponseReader): Data =
          Data(
          me = reader.readObject(FIELDS[0]) { reader -> Me.map(reader) }
      )
    }
  }

  data class Me(
    val __typename: String,
    val valtaRia: ValtaRia?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], valtaRia?.marshaller())
    }

    companion object {
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("valtaRia", "valtaRia", null, true, null)
      )

      fun map(reader: ResponseReader): Me =
          Me(
          __typename = reader.readString(FIELDS[0])!!,
          valtaRia = reader.readObject(FIELDS[1]) { reader ->
              ValtaRia.map(reader) }
      )
    }
  }

  data class ValtaRia(
    val __typename: String,
    val removeCycle: RemoveCycle?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], removeCycle?.marshaller())
    }

    companion object {
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("removeCycle", "removeCycle", mapOf<String, Any>(
          "identifier" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "identifier"
          )
        ), true, null)
      )

      fun map(reader: ResponseReader): ValtaRia =
        ValtaRia(
          __typename = reader.readString(FIELDS[0])!!,
          removeCycle = reader.readObject(FIELDS[1]) { reader -> RemoveCycle.map(reader) }
      )
    }
  }

  data class RemoveCycle(
    val __typename: String,
    val asBasicMutationSuccess: AsBasicMutationSuccess?,
    val asValidationException: AsValidationException?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // Both fragments are written in turn, but after map at most one is non-null, because each
      // has a different type condition on the same __typename.
      writer.writeFragment(asBasicMutationSuccess?.marshaller())
      writer.writeFragment(asValidationException?.marshaller())
    }

    companion object {
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("BasicMutationSuccess"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("ValidationException"))
        ))
      )

      /**
       * readFragment skips the mapper when the type condition does not match, so the unmatched
       * variant stays null.
       */
      fun map(reader: ResponseReader): RemoveCycle =
          RemoveCycle(
          __typename = reader.readString(FIELDS[0])!!,
          asBasicMutationSuccess = reader.readFragment(FIELDS[1]) { reader ->
              AsBasicMutationSuccess.map(reader) },
          asValidationException = reader.readFragment(FIELDS[2]) { reader ->
              AsValidationException.map(reader) }
      )
    }
  }

  /**
   * Success variant of removeCycle; code is optional and may be null even when this variant is
   * present.
   */
  data class AsBasicMutationSuccess(
    val __typename: String,
    val code: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeInt(FIELDS[1], code)
    }

    companion object {
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("code", "code", null, true, null)
      )

      fun map(reader: ResponseReader): AsBasicMutationSuccess =
        AsBasicMutationSuccess(
          __typename = reader.readString(FIELDS[0])!!,
          code = reader.readInt(FIELDS[1])
      )
    }
  }

  /**
   * Failure variant carrying an overall code, general messages and per-field details, all of which
   * may be null.
   */
  data class AsValidationException(
    val __typename: String,
    val code: Int?,
    val messages: List<String?>?,
    val details: List<Detail?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeInt(FIELDS[1], code)
      // A null list passes through to writeList, where value?.forEach writes no items. Null
      // entries inside a non-null list are written as null strings.
      writer.writeList(FIELDS[2], messages) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeList(FIELDS[3], details) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("code", "code", null, true, null),
        ResponseField.forList("messages", "messages", null, true, null),
        ResponseField.forList("details", "details", null, true, null)
      )

      /**
       * details is read element by element; each element goes through Detail.map, and a null
       * element stays null in the list.
       */
      fun map(reader: ResponseReader): AsValidationException =
        AsValidationException(
          __typename = reader.readString(FIELDS[0])!!,
          code = reader.readInt(FIELDS[1]),
          messages = reader.readList(FIELDS[2]) { reader -> reader.readString() },
          details = reader.readList(FIELDS[3]) { reader ->
              reader.readObject { reader -> Detail.map(reader) } }
      )
    }
  }

  /**
   * One validation problem; fieldName may be null when the reply does not tie the problem to a
   * field.
   */
  data class Detail(
    val __typename: String,
    val fieldName: String?,
    val messages: List<String?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], fieldName)
      writer.writeList(FIELDS[2], messages) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
    }

    companion object {
      private val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("fieldName", "fieldName", null, true, null),
        ResponseField.forList("messages", "messages", null, true, null)
      )

      fun map(reader: ResponseReader): Detail =
          Detail(
          __typename = reader.readString(FIELDS[0])!!,
          fieldName = reader.readString(FIELDS[1]),
          messages = reader.readList(FIELDS[2]) { reader -> reader.readString() }
      )
    }
  }

  companion object {
    /**
     * Returned by operationId(). The request composer can send it in place of the document when
     * persisted queries are requested.
     */
    const val OPERATION_ID: String =
        "175dc462ee9d2b1afd2d03fa4fbad65c0ddcff8d9a144446d52cc20fe593a968"

    /**
     * Built once per class load. The ${'$'} form yields a literal dollar sign, so Kotlin does not
     * read $identifier as string interpolation.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation RemoveValtaRiaCycle(${'$'}identifier: String!) {\n" +
          "  me {\n" +
          "    __typename\n" +
          "    valtaRia {\n" +
          "      __typename\n" +
          "      removeCycle(identifier: ${'$'}identifier) {\n" +
          "        __typename\n" +
          "        ... on BasicMutationSuccess {\n" +
          "          code\n" +
          "        }\n" +
          "        ... on ValidationException {\n" +
          "          code\n" +
          "          messages\n" +
          "          details {\n" +
          "            __typename\n" +
          "            fieldName\n" +
          "            messages\n" +
          "          }\n" +
          "        }\n" +
          "      }\n" +
          "    }\n" +
          "  }\n" +
          "}"
        )

    /**
     * Matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
          override fun name(): String = "RemoveValtaRiaCycle"
        }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new mutable map on every call, so a caller that changes the result does not affect
    // later calls.
    override fun valueMap(): Map<String, Any?> {
          val result = mutableMapOf<String, Any?>()
          result["identifier"] = identifier
          return result
        }

    // Writes the identifier under the key "identifier", the name declared as $identifier: String!
    // in the document.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("identifier", this@RemoveValtaRiaCycleMutation.identifier)
    }
  }
}
