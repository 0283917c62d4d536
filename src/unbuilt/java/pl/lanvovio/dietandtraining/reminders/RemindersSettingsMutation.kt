/*
 * Defines an Apollo GraphQL mutation that sends a required Boolean and an optional list of
 * day-type values to the savePushSetting field under me, then maps the JSON reply into nested data
 * classes. Apollo asks the mutation for its id, minified document, name and variables, and builds
 * the request body through OperationRequestBodyComposer. Replies pass through
 * SimpleOperationResponseParser, which calls responseFieldMapper and so descends from Data to Me
 * to SavePushSetting and its two type-conditioned fragments. Each nested class reads fields by
 * index from its own RESPONSE_FIELDS array, and its marshaller writes them back in the same order,
 * so array order, read order and write order must stay aligned.
 */
package pl.lanvovio.dietandtraining.reminders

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
import types.AvailableDayType

/**
 * isEnabled is always sent, while available defaults to Input.absent(), so callers that skip it
 * leave the variable out of the request entirely rather than sending an explicit null.
 */
data class RemindersSettingsMutation(
  val isEnabled: Boolean,
  val available: Input<List<AvailableDayType>> = Input.absent()
) : Mutation<RemindersSettingsMutation.Data, RemindersSettingsMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Defaults to autoPersistQueries false and withQueryDocument true, so the full query text
   * travels in the body instead of only the operation id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  /**
   * Default adapters suffice here because the variables use only Boolean and enum values, which
   * the marshaller writes as plain strings.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun variables(): Operation.Variables = variables

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<RemindersSettingsMutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wrapping the bytes in an okio Buffer lets both overload families end in the same
   * SimpleOperationResponseParser call.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<RemindersSettingsMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<RemindersSettingsMutation.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<RemindersSettingsMutation.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Data serves as both the raw and wrapped result type, so the value is returned unchanged, null
   * included.
   */
  override fun wrapData(data: RemindersSettingsMutation.Data?): RemindersSettingsMutation.Data? =
      data

  /**
   * Data.invoke is the root entry point; the parser hands it a reader positioned at the data
   * object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<RemindersSettingsMutation.Data> =
      ResponseFieldMapper { Data.invoke(it) }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["isEnabled"] = this@RemindersSettingsMutation.isEnabled
      // The defined check separates absent from explicitly null: with the default, the map is
      // {isEnabled=true}; with Input.optional(null), it is {isEnabled=true, available=null}.
      if (this@RemindersSettingsMutation.available.defined) {
        result["available"] = this@RemindersSettingsMutation.available.value
      }
      return result
    }

    // Mirrors valueMap but streams the same values through the writer, so both views must keep the
    // same rule for available.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeBoolean("isEnabled", this@RemindersSettingsMutation.isEnabled)
      if (this@RemindersSettingsMutation.available.defined) {
        val value = this@RemindersSettingsMutation.available.value
        // A defined but null list is written as an explicit null, matching the null entry valueMap
        // produces.
        writer.writeList("available", if (value != null) InputFieldWriter.ListWriter { listItemWriter ->
          for (item_available in value) {
            // Each enum item goes out as its rawValue string.
            listItemWriter.writeString(item_available.rawValue)
          }
        } else null)
      }
    }
  }

  /**
   * Root of the reply; me is nullable because its field is declared optional.
   */
  data class Data(
    val me: Me?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // A null me writes a null object rather than skipping the field.
      it.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
    }

    companion object {
      /**
       * forObject takes response name, field name, arguments, optional flag and conditions, in
       * that order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("me", "me", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // readObject returns null when the reply's me is null, and otherwise builds Me from the
        // nested reader.
        val me = readObject<Me>(RESPONSE_FIELDS[0]) { reader -> Me(reader) }
        Data(me)
      }
    }
  }

  data class Me(
    val __typename: String,
    val savePushSetting: SavePushSetting?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], savePushSetting?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("savePushSetting", "savePushSetting", mapOf<String, Any>(
          "isEnabled" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "isEnabled"
          ),
          "available" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "available"
          )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Me = reader.run {
        // __typename is declared non-optional, so a missing value makes the !! throw
        // NullPointerException and fails the whole parse.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val savePushSetting = readObject<SavePushSetting>(RESPONSE_FIELDS[1]) { reader ->
          SavePushSetting(reader)
        }
        Me(__typename, savePushSetting)
      }
    }
  }

  /**
   * Holds the mutation result, whose concrete type is told apart by __typename; readFragment
   * yields a value only when __typename matches the condition, so with these two distinct type
   * names at most one fragment is non-null.
   */
  data class SavePushSetting(
    val __typename: String,
    val asBasicMutationSuccess: AsBasicMutationSuccess?,
    val asValidationException: AsValidationException?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // A null fragment marshaller writes nothing, so only the matching variant contributes
      // fields.
      it.writeFragment(asBasicMutationSuccess?.marshaller())
      it.writeFragment(asValidationException?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("BasicMutationSuccess"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("ValidationException"))
        ))
      )

      operator fun invoke(reader: ResponseReader): SavePushSetting = reader.run {
        // __typename is read before the fragments because their type conditions are checked
        // against it.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val asBasicMutationSuccess = readFragment<AsBasicMutationSuccess>(RESPONSE_FIELDS[1]) { reader ->
          AsBasicMutationSuccess(reader)
        }
        val asValidationException = readFragment<AsValidationException>(RESPONSE_FIELDS[2]) { reader ->
          AsValidationException(reader)
        }
        SavePushSetting(__typename, asBasicMutationSuccess, asValidationException)
      }
    }
  }

  /**
   * One entry of a validation failure, pairing an optional field name with its messages.
   */
  data class Detail(
    val __typename: String,
    val fieldName: String?,
    val messages: List<String?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], fieldName)
      // The lambda receives the list itself; a null list skips the loop, and null items are still
      // written one by one.
      it.writeList(RESPONSE_FIELDS[2], messages) { value, listItemWriter ->
        if (value != null) {
          for (item_messages in value) {
            listItemWriter.writeString(item_messages)
          }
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
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fieldName = readString(RESPONSE_FIELDS[1])
        // Items may be null, so the reader yields List<String?>, and the whole list is null when
        // the field is.
        val messages = readList<String>(RESPONSE_FIELDS[2]) { reader -> reader.readString() }
        Detail(__typename, fieldName, messages)
      }
    }
  }

  /**
   * Failure variant of the result, carrying a numeric code, general messages and per-field
   * details, all nullable.
   */
  data class AsValidationException(
    val __typename: String,
    val code: Int?,
    val messages: List<String?>?,
    val details: List<Detail?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], code)
      it.writeList(RESPONSE_FIELDS[2], messages) { value, listItemWriter ->
        if (value != null) {
          for (item_messages in value) {
            listItemWriter.writeString(item_messages)
          }
        }
      }
      it.writeList(RESPONSE_FIELDS[3], details) { value, listItemWriter ->
        if (value != null) {
          for (item_details in value) {
            // A null detail item writes a null object in its slot, so list length and positions
            // are preserved.
            listItemWriter.writeObject(item_details?.marshaller())
          }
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
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val code = readInt(RESPONSE_FIELDS[1])
        val messages = readList<String>(RESPONSE_FIELDS[2]) { reader -> reader.readString() }
        // Each list item is itself an object, so a nested readObject builds a Detail per element.
        val details = readList<Detail>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<Detail> { reader -> Detail(reader) }
        }
        AsValidationException(__typename, code, messages, details)
      }
    }
  }

  /**
   * Success variant of the result, carrying only __typename and an optional numeric code.
   */
  data class AsBasicMutationSuccess(
    val __typename: String,
    val code: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], code)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("code", "code", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsBasicMutationSuccess = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readInt returns null when code is absent or null, which the Int? property allows.
        val code = readInt(RESPONSE_FIELDS[1])
        AsBasicMutationSuccess(__typename, code)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and used by Apollo as the operation's identifier when persisted
     * queries are in play.
     */
    const val OPERATION_ID: String =
        "98ff1b5a32fedf301cb6f86b6148ab5178087aeac00dce920ef0981cba970b4f"

    /**
     * The backslash before each dollar keeps Kotlin from treating it as a string template, so the
     * GraphQL variables stay literal; the minifier then collapses the whitespace before the text
     * is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation RemindersSettingsMutation(\$isEnabled: Boolean!, \$available: [AvailableDayType!]) {\n  me {\n    __typename\n    savePushSetting(isEnabled: \$isEnabled, available: \$available) {\n      __typename\n      ... on BasicMutationSuccess {\n        code\n      }\n      ... on ValidationException {\n        code\n        messages\n        details {\n          __typename\n          fieldName\n          messages\n        }\n      }\n    }\n  }\n}"
    )

    /**
     * Returns the operation name declared in the query document, so the two must match.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RemindersSettingsMutation"
    }
  }
}
