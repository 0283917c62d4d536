/*
 * Defines an Apollo GraphQL mutation that sends an optional list of integer ids as the $ids
 * variable and reads back the me object with its nested markAchievementsAsSeen result. Request
 * bodies are built by handing this operation to OperationRequestBodyComposer, and the variables
 * object supplies the JSON for ids. Every parse overload ends in SimpleOperationResponseParser,
 * which uses responseFieldMapper and so calls Data.read, Me.read and MarkAchievementsAsSeen.read
 * in nesting order. Each nested class keeps its own FIELDS array, which read and marshaller index
 * by position, so the order of entries must match those calls.
 */
package pl.lanvovio.dietandtraining.achievements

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

data class MarkAchievementsAsSeenMutation(
    val ids: Input<List<Int>?> = Input.absent(),
) : Mutation<MarkAchievementsAsSeenMutation.Data, MarkAchievementsAsSeenMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The two flags turn auto-persisting off and include the full query document, matching the
     * parameter order of the three-argument overload below.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        scalarTypeAdapters,
    )

    /**
     * Same defaults as the overload above, but with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Wraps the bytes in a fresh okio Buffer so the BufferedSource overload does the actual
     * parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(
            Buffer().write(byteString),
            scalarTypeAdapters,
        )

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Data is its own wrapped type, so the value passes through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data.read(
            it,
        )
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            if (ids.defined) {
                writer.writeList(
                    "ids",
                    if (ids.value != null) InputFieldWriter.ListWriter.invoke { listItem ->
                        (ids.value as List<Int>).forEach { item ->
                            listItem.writeInt(item)
                        }
                    } else null,
                )
            }
        }

        // Matches the marshaller case by case: absent ids leaves the map empty, and defined null
        // maps "ids" to null.
        override fun valueMap(): Map<String, Any?> {
            var result = mutableMapOf<String, Any?>()
            if (ids.defined) {
                result["ids"] = ids.value
            }
            return result
        }
    }

    data class Data(
        val me: Me?,
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], me?.marshaller())
        }

        companion object {
            /**
             * The true flag marks me as optional, which is why read can yield Data with a null me.
             */
            private val FIELDS = arrayOf(
                ResponseField.forObject(
                    "me",
                    "me",
                    null,
                    true,
                    null,
                ),
            )

            fun read(reader: ResponseReader): Data = reader.run {
                Data(
                    me = readObject(
                        FIELDS[0],
                    ) { reader ->
                        Me.read(reader)
                    },
                )
            }
        }
    }

    data class Me(
        val __typename: String,
        val markAchievementsAsSeen: MarkAchievementsAsSeen?,
    ) {
        /**
         * Writes fields in FIELDS order, and a null markAchievementsAsSeen writes a null object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], markAchievementsAsSeen?.marshaller())
        }

        companion object {
            /**
             * The second entry passes the $ids variable to the server argument userAchievementIds
             * through a variable reference map rather than a literal value.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null,
                ),
                ResponseField.forObject(
                    "markAchievementsAsSeen",
                    "markAchievementsAsSeen",
                    mapOf(
                        "userAchievementIds" to mapOf("kind" to "Variable", "variableName" to "ids"),
                    ),
                    true,
                    null,
                ),
            )

            /**
             * __typename is declared non-optional, so the !! throws if the response lacks it.
             */
            fun read(reader: ResponseReader): Me = reader.run {
                Me(
                    __typename = readString(FIELDS[0])!!,
                    markAchievementsAsSeen = readObject(
                        FIELDS[1],
                    ) { reader ->
                        MarkAchievementsAsSeen.read(reader)
                    },
                )
            }
        }
    }

    data class MarkAchievementsAsSeen(
        val __typename: String = "BasicMutationType",
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
        }

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null,
                ),
            )

            fun read(reader: ResponseReader): MarkAchievementsAsSeen = reader.run {
                MarkAchievementsAsSeen(
                    __typename = readString(FIELDS[0])!!,
                )
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() as the identifier for this operation.
         */
        const val OPERATION_ID: String =
            "2e6bfd9b05022173591a16b0fe4aeaef125adc53b7e04c3351acfe882d04cce6"

        /**
         * Minified once when the companion object is initialised; ${'$'} inserts a literal dollar
         * sign so $ids is not read as a Kotlin string template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        |mutation markAchievementsAsSeen(${'$'}ids: [Int!]) {
        |  me {
        |    __typename
        |    markAchievementsAsSeen(userAchievementIds: ${'$'}ids) {
        |      __typename
        |    }
        |  }
        |}
        """.trimMargin(),
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            // Must match the operation name written in QUERY_DOCUMENT.
            override fun name(): String = "markAchievementsAsSeen"
        }
    }
}
