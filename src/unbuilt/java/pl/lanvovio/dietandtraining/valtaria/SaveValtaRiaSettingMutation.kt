/*
 * Sends one string parameter and value pair to the server as a GraphQL mutation through the Apollo
 * runtime, and turns the reply into a tree of nested classes. The two constructor values reach the
 * request through the variables object. Its marshaller and value map use the keys parameter and
 * value, and the query document and the setting field's arguments refer to those same names. On
 * the way back, parse hands the source to SimpleOperationResponseParser, which calls
 * responseFieldMapper. Each class's invoke then reads its fields array in order and builds the
 * level beneath it: Data, Me, ValtaRia and Setting, then one of the two fragment classes, with a
 * list of Detail for validation errors. Every level also has a marshaller that writes the same
 * fields back in the same order, so the fields arrays, the query text and the invoke methods must
 * change together.
 */
package pl.lanvovio.dietandtraining.valtaria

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * This mutation writes one intermittent-fasting setting as a string key/value pair. The result
 * comes back nested as me → valtaRia → setting. Each level is nullable, so a caller has
 * to null-check every hop before looking at the outcome fragments.
 */
data class SaveValtaRiaSettingMutation(val parameter: String, val value: String) :
  Mutation<SaveValtaRiaSettingMutation.Data, SaveValtaRiaSettingMutation.Data,
    Operation.Variables> {

  /**
   * These three return companion constants, so every instance shares the same id, document and
   * name whatever its parameter and value are.
   */
  override fun operationId(): String = OPERATION_ID
  override fun queryDocument(): String = QUERY_DOCUMENT
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the single variables object built at construction; parameter and value are vals, so
   * what it writes never changes for a given instance.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the raw and the wrapped type in the Mutation type arguments, so the value,
   * including null, passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The parser calls this mapper with a reader on the top-level data object; Data.invoke then
   * reads me and recurses down the tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke<Data> {
      responseReader -> Data(responseReader)
    }
  }

  /**
   * The caller's flags and adapters go straight to OperationRequestBodyComposer, which reads this
   * operation's variables, name and document.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Defaults to no persisted queries, the full query document and the default scalar adapters; the
   * next overload keeps those flags but takes the caller's adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false,
      true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Every parse overload ends here; an IOException from reading the source propagates to the
   * caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * The bytes are written into a fresh okio Buffer so the BufferedSource overload above can read
   * them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        /**
         * These names must match $parameter and $value in QUERY_DOCUMENT and the variableName
         * entries in ValtaRia's setting arguments; the document declares both as String!, matching
         * the non-null Kotlin types.
         */
        override fun marshal(writer: InputFieldWriter) {
          writer.writeString("parameter", parameter)
          writer.writeString("value", value)
        }
      }
    }

    // Holds the same two pairs as the marshaller in a plain map, for code that needs the variables
    // without an InputFieldWriter.
    override fun valueMap(): Map<String, Any> {
      return mutableMapOf<String, Any>().apply {
        put("parameter", parameter)
        put("value", value)
      }
    }
  }

  class Data(val me: Me?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // A null me hands null to writeObject through the safe call.
          writer.writeObject(fields[0], me?.marshaller())
        }
      }
    }

    companion object {
      /**
       * The forObject arguments are response name, field name, no arguments, optional true and no
       * conditions; the true flag is what allows me to be null.
       */
      private val fields = arrayOf<ResponseField>(ResponseField.forObject("me", "me",
      null, true, null))

      operator fun invoke(reader: ResponseReader): Data {
        val me = reader.readObject<Me>(fields[0])
        { reader -> Me(reader) }
        return Data(me)
      }
    }

    override fun equals(other: Any?): Boolean {if (this === other) return true
      if (other !is Data) return false
      if (me != other.me) return false
      return true
    }

    /**
     * Kotlin's hashCode on a null reference is 0, so a Data without me hashes to 0.
     */
    override fun hashCode(): Int {return me.hashCode()}

    override fun toString(): String {return "Data(me=$me)"}

  }

  class Me(val __typename: String, val valtaRia: ValtaRia?) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(fields[0], __typename)
          writer.writeObject(fields[1], valtaRia?.marshaller())
        }
      }
    }

    companion object {
      /**
       * Index 0 is a required string and index 1 an optional object; invoke and the marshaller
       * address them by index, so reordering the array means changing both.
       */
      private val fields = arrayOf<ResponseField>(ResponseField.forString("__typename",
      "__typename", null, false, null), ResponseField.forObject("valtaRia", "valtaRia", null, true,
      null))

      operator fun invoke(reader: ResponseReader): Me {
        // The !! throws NullPointerException if __typename comes back null; every level reads its
        // type name this way.
        val __typename = reader.readString(fields[0])!!
        val valtaRia = reader.readObject<ValtaRia>(fields[1])
        { reader -> ValtaRia(reader) }
        return Me(__typename, valtaRia)
      }
    }

    /**
     * Compares fields in constructor order; the valtaRia comparison recurses into ValtaRia.equals.
     */
    override fun equals(other: Any?): Boolean {if (this === other) return true
      if (other !is Me) return false
      if (__typename != other.__typename) return false
      if (valtaRia != other.valtaRia) return false
      return true
    }

    /**
     * This is the standard 31-multiplier combination over the same fields equals compares, in the
     * same order. A null valtaRia contributes 0.
     */
    override fun hashCode(): Int {var result = __typename.hashCode()
      result = 31*result + valtaRia.hashCode()
      return result
    }

    override fun toString(): String {return "Me(__typename=$__typename, valtaRia=$valtaRia)"}

  }

  class ValtaRia(val __typename: String, val setting: Setting?) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(fields[0], __typename)
          writer.writeObject(fields[1], setting?.marshaller())
        }
      }
    }

    companion object {
      /**
       * Each setting argument maps to a variable reference by name, so renaming a variable in only
       * one of this map, the variables object or QUERY_DOCUMENT breaks the match.
       */
      private val fields = arrayOf<ResponseField>(ResponseField.forString("__typename",
      "__typename", null, false, null), ResponseField.forObject("setting", "setting",
      mapOf<String, Any>("parameter" to mapOf("kind" to "Variable", "variableName" to
      "parameter"), "value" to mapOf("kind" to "Variable", "variableName" to "value")),
      true, null))

      operator fun invoke(reader: ResponseReader): ValtaRia {
        val __typename = reader.readString(fields[0])!!
        // setting is optional, so a null result from the setting call yields a ValtaRia whose
        // setting is null.
        val setting = reader.readObject<Setting>(fields[1])
        { reader -> Setting(reader) }
        return ValtaRia(__typename, setting)
      }
    }

    override fun equals(other: Any?): Boolean {if (this === other) return true
      if (other !is ValtaRia) return false
      if (__typename != other.__typename) return false
      if (setting != other.setting) return false
      return true
    }

    /**
     * Example: with setting null, the result is 31 times the hash of __typename.
     */
    override fun hashCode(): Int {var result = __typename.hashCode()
      result = 31*result + setting.hashCode()
      return result
    }

    override fun toString(): String {return "ValtaRia(__typename=$__typename, setting=$setting)"}

  }

  /**
   * Result of the save; __typename decides which fragment view, if any, is filled.
   */
  class Setting(
    val __typename: String,
    val asBasicMutationSuccess: AsBasicMutationSuccess?,
    val asValidationException: AsValidationException?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(fields[0], __typename)
          // Both fragment writes run in turn after the type name, and a null fragment passes null
          // to writeFragment.
          writer.writeFragment(asBasicMutationSuccess?.marshaller())
          writer.writeFragment(asValidationException?.marshaller())
        }
      }
    }

    companion object {
      // Fragment fields are only read when the response type matches their type condition.
      private val fields = arrayOf<ResponseField>(ResponseField.forString("__typename",
      "__typename", null, false, null), ResponseField.forFragment("__typename", "__typename",
      listOf(ResponseField.Condition.typeCondition(arrayOf("BasicMutationSuccess")))),
      ResponseField.forFragment("__typename", "__typename",
      listOf(ResponseField.Condition.typeCondition(arrayOf("ValidationException")))))

      operator fun invoke(reader: ResponseReader): Setting {
        val __typename = reader.readString(fields[0])!!
        // With __typename "ValidationException", only the second lambda runs and
        // asBasicMutationSuccess stays null; a type matching neither condition leaves both null.
        val asBasicMutationSuccess = reader.readFragment<AsBasicMutationSuccess>(fields[1])
        { reader -> AsBasicMutationSuccess(reader) }
        val asValidationException = reader.readFragment<AsValidationException>(fields[2])
        { reader -> AsValidationException(reader) }
        return Setting(__typename, asBasicMutationSuccess, asValidationException)
      }
    }

    override fun equals(other: Any?): Boolean {if (this === other) return true
      if (other !is Setting) return false
      if (__typename != other.__typename) return false
      if (asBasicMutationSuccess != other.asBasicMutationSuccess) return false
      if (asValidationException != other.asValidationException) return false
      return true
    }

    /**
     * Example: with both fragments null, the result is 31 * 31 * __typename.hashCode(), which is
     * 961 times the type name's hash in wrapping Int arithmetic.
     */
    override fun hashCode(): Int {var result = __typename.hashCode()
      result = 31*result + asBasicMutationSuccess.hashCode()
      result = 31*result + asValidationException.hashCode()
      return result
    }

    override fun toString(): String {return "Setting(__typename=$__typename, asBasicMutationSuccess=$asBasicMutationSuccess, asValidationException=$asValidationException)"
    }

  }

  /**
   * The ValidationException view of a Setting; code, both lists and single list items may all be
   * null.
   */
  class AsValidationException(
    val __typename: String,
    val code: Int?,
    val messages: List<String?>?,
    val details: List<Detail?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(fields[0], __typename)
          writer.writeInt(fields[1], code)
          // The safe call skips the loop when a list is null, so no items are written for it.
          writer.writeList(fields[2], messages) { list, listItemWriter ->
            list?.forEach { listItemWriter.writeString(it) }}
          writer.writeList(fields[3], details) { list, listItemWriter ->
            list?.forEach { listItemWriter.writeObject(it?.marshaller()) }}
        }
      }
    }

    companion object {
      /**
       * messages and details both use forList; invoke decides the item kind, with strings for
       * messages and Detail objects for details.
       */
      private val fields = arrayOf<ResponseField>(ResponseField.forString("__typename",
      "__typename", null, false, null), ResponseField.forInt("code", "code",
      null, true, null), ResponseField.forList("messages", "messages", null, true, null),
      ResponseField.forList("details", "details", null, true, null))

      operator fun invoke(reader: ResponseReader): AsValidationException {
        val __typename = reader.readString(fields[0])!!
        val code = reader.readInt(fields[1])
        val messages = reader.readList(fields[2])
        { reader -> reader.readString() }
        // Each list item is read as an object and built into a Detail; the inner lambda's reader
        // shadows the outer one and reads only that item.
        val details = reader.readList(fields[3])
        { reader -> reader.readObject{ reader -> Detail(reader) } }
        return AsValidationException(__typename, code, messages, details)
      }
    }

    override fun equals(other: Any?): Boolean {if (this === other) return true
      if (other !is AsValidationException) return false
      if (__typename != other.__typename) return false
      if (code != other.code) return false
      // List equality depends on order, so the same messages in another order make two values
      // unequal.
      if (messages != other.messages) return false
      if (details != other.details) return false
      return true
    }

    override fun hashCode(): Int {var result = __typename.hashCode()
      result = 31*result + code.hashCode()
      result = 31*result + messages.hashCode()
      result = 31*result + details.hashCode()
      return result
    }

    override fun toString(): String {return "AsValidationException(__typename=$__typename, code=$code, messages=$messages, details=$details)"}

  }

  /**
   * One entry of a validation error, naming a field and its messages.
   */
  class Detail(
    val __typename: String,
    val fieldName: String?,
    val messages: List<String?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(fields[0], __typename)
          writer.writeString(fields[1], fieldName)
          writer.writeList(fields[2], messages) { list, listItemWriter ->
            list?.forEach { listItemWriter.writeString(it) }}
        }
      }
    }

    companion object {
      private val fields = arrayOf<ResponseField>(ResponseField.forString("__typename",
      "__typename", null, false, null), ResponseField.forString("fieldName", "fieldName", null,
      true, null), ResponseField.forList("messages", "messages", null, true, null))

      operator fun invoke(reader: ResponseReader): Detail {
        val __typename = reader.readString(fields[0])!!
        // fieldName and messages are read as null when absent; only __typename is forced with !!.
        val fieldName = reader.readString(fields[1])
        val messages = reader.readList(fields[2])
        { reader -> reader.readString() }
        return Detail(__typename, fieldName, messages)
      }
    }

    override fun equals(other: Any?): Boolean {if (this === other) return true
      if (other !is Detail) return false
      if (__typename != other.__typename) return false
      if (fieldName != other.fieldName) return false
      if (messages != other.messages) return false
      return true
    }

    override fun hashCode(): Int {var result = __typename.hashCode()
      result = 31*result + fieldName.hashCode()
      result = 31*result + messages.hashCode()
      return result
    }

    override fun toString(): String {return "Detail(__typename=$__typename, fieldName=$fieldName, messages=$messages)"}

  }

  /**
   * The BasicMutationSuccess view of a Setting, which selects only code beyond the type name.
   */
  class AsBasicMutationSuccess(val __typename: String, val code: Int?) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(fields[0], __typename)
          writer.writeInt(fields[1], code)
        }
      }
    }

    companion object {
      private val fields = arrayOf<ResponseField>(ResponseField.forString("__typename",
      "__typename", null, false, null), ResponseField.forInt("code", "code", null, true,
      null))

      operator fun invoke(reader: ResponseReader): AsBasicMutationSuccess {
        val __typename = reader.readString(fields[0])!!
        // code is optional, so a success without a code gives null rather than 0.
        val code = reader.readInt(fields[1])
        return AsBasicMutationSuccess(__typename, code)
      }
    }

    override fun equals(other: Any?): Boolean {if (this === other) return true
      if (other !is AsBasicMutationSuccess) return false
      if (__typename != other.__typename) return false
      if (code != other.code) return false
      return true
    }

    override fun hashCode(): Int {var result = __typename.hashCode()
      result = 31*result + code.hashCode()
      return result
    }

    override fun toString(): String {return "AsBasicMutationSuccess(__typename=$__typename, code=$code)"}

  }

  companion object {
    const val OPERATION_ID: String =
      "99a6252856671a70fa93d17dec65572629148977a0e9b6ac507ba9d08f1d2f26"

    /**
     * Each selection here matches a ResponseField in the class for that level. ${'$'} puts a
     * literal dollar sign into the raw string, which has no backslash escapes, and trimMargin
     * strips each line up to its | before minify compacts the text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation SaveValtaRiaSetting(${'$'}parameter: String!, ${'$'}value: String!) {
          |  me {
          |    __typename
          |    valtaRia {
          |      __typename
          |      setting(parameter: ${'$'}parameter, value: ${'$'}value) {
          |        __typename
          |        ... on BasicMutationSuccess {
          |          code
          |        }
          |        ... on ValidationException {
          |          code
          |          messages
          |          details {
          |            __typename
          |            fieldName
          |            messages
          |          }
          |        }
          |      }
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * This must equal the name after mutation in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SaveValtaRiaSetting"
    }

  }
}
