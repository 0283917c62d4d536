/*
 * Defines a GraphQL mutation that sends one CycleType input and reads back a nested result, me →
 * valtaRia → cycle, where cycle is either a BasicMutationSuccess or a ValidationException. On the
 * request side, OperationRequestBodyComposer builds the body from this operation, and the private
 * variables object's VariablesWriter supplies the input under the name "cycle". On the response
 * side, every parse overload ends in OperationResponseParser, which uses ResponseMapper to build
 * Data. Each nested type's companion then reads its fields from its own fields array. Each
 * marshaller writes the same fields back in the same index order, so one field table per type
 * serves both reading and writing.
 */
package pl.lanvovio.dietandtraining.valtaria

import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.OperationName
import com.apollographql.apollo3.api.Response
import com.apollographql.apollo3.api.ScalarTypeAdapters
import com.apollographql.apollo3.api.internal.ResponseFieldMapper

import buffer.Buffer

import com.apollographql.apollo3.api.Mutation
import graphql.ResponseField

import graphqlinternal.InputFieldMarshaller
import graphqlinternal.InputFieldWriter
import graphqlinternal.OperationRequestBodyComposer
import graphqlinternal.OperationResponseParser
import graphqlinternal.QueryDocumentMinifier
import graphqlinternal.ResponseFieldMarshaller
import graphqlinternal.ResponseReader
import graphqlinternal.ResponseWriter

import java.io.IOException

import okio.BufferedSource
import okio.ByteString

import pl.lanvovio.dietandtraining.type.CycleType

/**
 * cycle is the only constructor property, so data-class equality and hashCode depend on it alone.
 * The variables field is declared in the body, not the constructor, and takes no part in either.
 */
data class SaveValtaRiaCycleMutation(
    val cycle: CycleType
) : Mutation<SaveValtaRiaCycleMutation.Data, SaveValtaRiaCycleMutation.Data, Operation.Variables> {

    /**
     * Reports "SaveValtaRiaCycle", the same name the mutation carries in QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID
    /**
     * Returns the minified text built once in the companion, not the indented source.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT
    /**
     * Identity mapping: the wrapped type is Data itself, so nothing is converted.
     */
    override fun wrapData(data: Data?): Data? = data
    /**
     * Returns the same instance on every call. That instance reads cycle only when valueMap or
     * marshaller is invoked.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * A new mapper is created per call; it holds no state, so instances are interchangeable.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseMapper()

    /**
     * All four parse overloads finish here, so any change to response handling belongs in this one
     * path.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        OperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh Buffer, which is a BufferedSource, then takes the source path
     * above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters; custom scalars need the two-argument overload.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * All three composeRequestBody overloads delegate to the same composer and differ only in the
     * flags and adapters they pass.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Fixed flags: autoPersistQueries false, withQueryDocument true, so the full document text is
     * sent.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Root of the response tree; me is null when the response carries no me object.
     */
    data class Data(val me: Me?) : Operation.Data {
        // fields[0] is the "me" entry. A null me passes null as the marshaller for that field.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeObject(fields[0], me?.marshaller())
        }

        // The invoke operator lets callers write Data(reader), which is how ResponseMapper starts
        // the descent.
        companion object Mapper {
            /**
             * The fourth argument, true, marks "me" as optional, which matches the nullable me
             * property.
             */
            private val fields = arrayOf(
                ResponseField.forObject("me", "me", null, true, null)
            )

            /**
             * The lambda builds Me only when an object is present at "me"; otherwise me stays
             * null.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                me = reader.readObject(fields[0]) { Me(it) }
            )
        }
    }

    data class Me(
        val __typename: String,
        val valtaRia: ValtaRia?
    ) {
        /**
         * Writes __typename first, then valtaRia, in the same order as the fields array indices 0
         * and 1.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(fields[0], __typename)
            it.writeObject(fields[1], valtaRia?.marshaller())
        }

        companion object Mapper {
            /**
             * __typename is declared non-optional, which is why invoke asserts it with !!.
             */
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("valtaRia", "valtaRia", null, true, null)
            )

            /**
             * `valtaRia` stays null when the server omits it or returns null; only
             * `__typename` is required here.
             */
            operator fun invoke(reader: ResponseReader): Me = Me(
                __typename = reader.readString(fields[0])!!,
                valtaRia = reader.readObject(fields[1]) { ValtaRia(it) }
            )
        }
    }

    /**
     * Middle level of the tree; cycle holds the mutation's actual result.
     */
    data class ValtaRia(
        val __typename: String,
        val cycle: Cycle?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(fields[0], __typename)
            it.writeObject(fields[1], cycle?.marshaller())
        }

        companion object Mapper {
            /**
             * The argument map records that the "cycle" field is called with the operation
             * variable $cycle, as in cycle(cycle: $cycle) in the document. It must stay in step
             * with the variable name VariablesWriter writes.
             */
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "cycle",
                    "cycle",
                    mapOf("cycle" to mapOf("kind" to "Variable", "variableName" to "cycle")),
                    true,
                    null
                )
            )

            /**
             * readString(...)!! throws NullPointerException if the server sends no __typename, so
             * a malformed response fails here rather than yielding a partial object.
             */
            operator fun invoke(reader: ResponseReader): ValtaRia = ValtaRia(
                __typename = reader.readString(fields[0])!!,
                cycle = reader.readObject(fields[1]) { Cycle(it) }
            )
        }
    }

    /**
     * The two fragment properties carry different type conditions. For example, __typename
     * "ValidationException" fills asValidationException and leaves asBasicMutationSuccess null.
     */
    data class Cycle(
        val __typename: String,
        val asBasicMutationSuccess: AsBasicMutationSuccess?,
        val asValidationException: AsValidationException?
    ) {
        /**
         * Fragments are written after __typename, in the same order in which invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(fields[0], __typename)
            it.writeFragment(asBasicMutationSuccess?.marshaller())
            it.writeFragment(asValidationException?.marshaller())
        }

        companion object Mapper {
            // Fragment fields are selected by the concrete __typename of the result
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("BasicMutationSuccess")))),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("ValidationException"))))
            )

            /**
             * __typename is read before the fragments, because the fragment type conditions are
             * checked against it.
             */
            operator fun invoke(reader: ResponseReader): Cycle = Cycle(
                __typename = reader.readString(fields[0])!!,
                asBasicMutationSuccess = reader.readFragment(fields[1]) { AsBasicMutationSuccess(it) },
                asValidationException = reader.readFragment(fields[2]) { AsValidationException(it) }
            )
        }
    }

    /**
     * The success variant carries only an optional numeric code.
     */
    data class AsBasicMutationSuccess(
        val __typename: String,
        val code: Int?
    ) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(fields[0], __typename)
            it.writeInt(fields[1], code)
        }

        companion object {
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("code", "code", null, true, null)
            )

            /**
             * code is optional, so readInt may yield null without failing.
             */
            operator fun invoke(reader: ResponseReader): AsBasicMutationSuccess = AsBasicMutationSuccess(
                __typename = reader.readString(fields[0])!!,
                code = reader.readInt(fields[1])
            )
        }
    }

    /**
     * Both lists and their elements are nullable, so absent lists and null entries are both
     * representable.
     */
    data class AsValidationException(
        val __typename: String,
        val code: Int?,
        val messages: List<String?>?,
        val details: List<Detail?>?
    ) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(fields[0], __typename)
            it.writeInt(fields[1], code)
            // The list writers go through MessagesWriter and DetailsWriter, which emit items in
            // list order.
            it.writeList(fields[2], messages, MessagesWriter)
            it.writeList(fields[3], details, DetailsWriter)
        }

        /**
         * A null list emits no items. Null elements are passed through to writeString unchanged.
         */
        private object MessagesWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {

            override fun invoke(messages: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
                messages?.forEach {
                    listItemWriter.writeString(it)
                }
            }
        }

        /**
         * A null Detail entry writes a null object. A non-null entry delegates to
         * Detail.marshaller, so nested details use Detail's own field table.
         */
        private object DetailsWriter : Function2<List<Detail?>?, ResponseWriter.ListItemWriter, Unit> {
            override fun invoke(details: List<Detail?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
                details?.forEach {
                    listItemWriter.writeObject(it?.marshaller())
                }
            }
        }

        companion object Mapper {
            /**
             * Indices 0 to 3 here must match the writes in marshaller and the reads in invoke.
             */
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("code", "code", null, true, null),
                ResponseField.forList("messages", "messages", null, true, null),
                ResponseField.forList("details", "details", null, true, null)
            )

            /**
             * Reads each list item as a single string value.
             */
            private object MessageReader : Function1<ResponseReader.ListItemReader, String?> {
                override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
            }

            /**
             * Two levels are needed: the list item reader opens each element as an object, and
             * DetailReader builds a Detail from that element's nested reader through Detail's
             * companion invoke.
             */
            private object DetailsReader : Function1<ResponseReader.ListItemReader, Detail> {
                private object DetailReader : Function1<ResponseReader, Detail> {
                    override fun invoke(reader: ResponseReader): Detail = Detail(reader)
                }

                override fun invoke(reader: ResponseReader.ListItemReader): Detail = reader.readObject(DetailReader)
            }

            /**
             * messages and details use their list readers; code may be null.
             */
            operator fun invoke(reader: ResponseReader): AsValidationException = AsValidationException(
                __typename = reader.readString(fields[0])!!,
                code = reader.readInt(fields[1]),
                messages = reader.readList(fields[2], MessageReader),
                details = reader.readList(fields[3], DetailsReader)
            )
        }
    }

    /**
     * Holds one fieldName together with its own message list, both optional, as returned inside
     * ValidationException.details.
     */
    data class Detail(
        val __typename: String,
        val fieldName: String?,
        val messages: List<String?>?
    ) {

        /**
         * Writes the fields in the same order as the fields array: __typename, fieldName, then
         * messages.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(fields[0], __typename)
            it.writeString(fields[1], fieldName)
            it.writeList(fields[2], messages, MessagesWriter)
        }

        /**
         * Same logic as AsValidationException.MessagesWriter. Both are private, so each class
         * keeps its own copy.
         */
        private object MessagesWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {

            override fun invoke(messages: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
                messages?.forEach {
                    listItemWriter.writeString(it)
                }
            }
        }

        companion object Mapper {
            /**
             * Only __typename is required. fieldName and messages may be absent.
             */
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("fieldName", "fieldName", null, true, null),
                ResponseField.forList("messages", "messages", null, true, null)
            )

            private object MessageReader : Function1<ResponseReader.ListItemReader, String?> {
                override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
            }

            /**
             * The !! on __typename mirrors the other mappers: a missing type name throws instead
             * of producing a Detail.
             */
            operator fun invoke(reader: ResponseReader): Detail = Detail(
                __typename = reader.readString(fields[0])!!,
                fieldName = reader.readString(fields[1]),
                messages = reader.readList(fields[2], MessageReader)
            )
        }
    }

    /**
     * Writes the single input object under the key "cycle" using CycleType's own marshaller. The
     * key must match $cycle in the document.
     */
    class VariablesWriter(private val mutation: SaveValtaRiaCycleMutation) : InputFieldMarshaller {
        override fun write(writer: InputFieldWriter) {
            writer.writeObject("cycle", mutation.cycle.marshaller())
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller = VariablesWriter(this@SaveValtaRiaCycleMutation)
        // Builds a new map on each call, holding exactly one entry: "cycle" mapped to the input.
        override fun valueMap(): Map<String, Any> {
            return mutableMapOf<String, Any>().apply {
                put("cycle", cycle)
            }
        }
    }

    /**
     * Entry point used by the response parser; it delegates to `Data`, which descends through
     * `Me`, `ValtaRia` and `Cycle` in turn.
     */
    class ResponseMapper : ResponseFieldMapper<Data> {
        /**
         * Delegates to Data's companion invoke, which reads the whole tree from the root.
         */
        override fun map(responseReader: ResponseReader): Data {
            return Data.invoke(responseReader)
        }
    }

    companion object {
        /**
         * Returned by operationId(). It is a fixed constant and is not computed from
         * QUERY_DOCUMENT in this code.
         */
        const val OPERATION_ID: String =
            "56b411d2e55bd4f192452cf3eb01c99ec4479e0ea841ede20b04cb4e484a36f4"

        /**
         * Minified once when the companion initializes. Requesting __typename at every level is
         * what lets the Cycle reader choose between the two fragments.
         */
        private val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify(
                """
          mutation SaveValtaRiaCycle(${'$'}cycle: CycleType!) {
            me {
              __typename
              valtaRia {
                __typename
                cycle(cycle: ${'$'}cycle) {
                  __typename
                  ... on BasicMutationSuccess {
                    code
                  }
                  ... on ValidationException {
                    code
                    messages
                    details {
                      __typename
                      fieldName
                      messages
                    }
                  }
                }
              }
            }
          }
        """.trimIndent()
            )

        /**
         * A single shared OperationName whose name() always returns the constant
         * "SaveValtaRiaCycle".
         */
        private val OPERATION_NAME: OperationName =
            object : OperationName {
                override fun name(): String {
                    return "SaveValtaRiaCycle"
                }
            }
    }
}
