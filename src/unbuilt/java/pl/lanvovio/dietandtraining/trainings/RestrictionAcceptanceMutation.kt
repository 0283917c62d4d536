/*
 * Defines a GraphQL mutation that sends an optional training restriction and reads back the
 * current user's `trainingRestrictionAcceptance` result. That result is either a success carrying
 * a code or a validation failure with messages and per-field details. The outer class supplies the
 * operation id, minified query text, name and variables, and passes itself to the `p_2` and `h_2`
 * helpers for parsing and request bodies. Each nested data class mirrors one level of the
 * response. Its companion holds a `RESPONSE_FIELDS` array, and its `invoke` reads those fields by
 * index, while `marshaller` writes them back in the same index order.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import hs.TrainingRestrictionType
import java.io.IOException
import o5.k_2
import okio.BufferedSource
import okio.ByteString
import q5.h_2
import q5.n_2
import q5.p_2
import un.f_2

/**
 * `restriction` defaults to `Input.absent()`, so a plain constructor call sends no variable at
 * all. An `Input` that is defined but holds null is still sent, as an explicit null.
 */
data class RestrictionAcceptanceMutation(val restriction: Input<TrainingRestrictionType?> = Input.absent()) :
    k_2<RestrictionAcceptanceMutation.Data, RestrictionAcceptanceMutation.Data, Operation.Variables> {
    override fun operationId(): String =
        "c0d27b94c2def13cad2aabf5fae3920571a0b33018805c1c68856366cd183d7d"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * Each mapping starts at `Data.invoke`, which descends through `Me`,
     * `TrainingRestrictionAcceptance` and the fragment classes, so the whole object tree is built
     * from one reader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.invoke(responseReader)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        p_2.b(source, this, scalarTypeAdapters)

    /**
     * The result of `f_2().F0` is handed to the two-argument `parse`, so both `ByteString`
     * overloads share its path.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(f_2().F0(byteString), scalarTypeAdapters)

    /**
     * `ScalarTypeAdapters.DEFAULT` is used whenever the caller gives no adapters; the same holds
     * for the `ByteString` overload below.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The literals `false, true` mean this is the same as the three-argument overload with
     * `autoPersistQueries` false and `withQueryDocument` true.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        h_2.a(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        h_2.a(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * `me` is nullable, so a response without it still yields a `Data` whose `me` is null; the
     * marshaller then writes null for that field.
     */
    data class Data(val me: Me?) : Operation.Data {
        override fun marshaller(): q5.m_2 = q5.m_2 { writer ->
            writer.d(RESPONSE_FIELDS[0], me?.marshaller())
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                o5.m_2.h(
                    "me",
                    "me",
                    null,
                    true,
                    null
                )
            )

            /**
             * Index 0 must stay aligned with the single `me` entry; the lambda builds `Me` from
             * the reader it is given.
             */
            operator fun invoke(reader: n_2): Data = Data(
                me = reader.h(RESPONSE_FIELDS[0]) { reader -> Me.invoke(reader) }
            )
        }
    }

    /**
     * Holds the user object's type name and the mutation result, both read in the order of
     * `RESPONSE_FIELDS`.
     */
    data class Me(
        val __typename: String,
        val trainingRestrictionAcceptance: TrainingRestrictionAcceptance?
    ) {
        fun marshaller(): q5.m_2 = q5.m_2 { writer ->
            writer.e(RESPONSE_FIELDS[0], __typename)
            writer.d(RESPONSE_FIELDS[1], trainingRestrictionAcceptance?.marshaller())
        }

        companion object {
            /**
             * The second entry carries an argument map whose `restriction` argument refers to a
             * variable named `restriction`. That name has to match both `$restriction` in the
             * query text and the key written by `valueMap` and the variables marshaller.
             */
            val RESPONSE_FIELDS = arrayOf(
                o5.m_2.i(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                o5.m_2.h(
                    "trainingRestrictionAcceptance",
                    "trainingRestrictionAcceptance",
                    mapOf(
                        Pair(
                            "restriction",
                            mapOf(
                                Pair("kind", "Variable"),
                                Pair("variableName", "restriction")
                            )
                        )
                    ),
                    true,
                    null
                )
            )

            /**
             * `__typename` is read with `!!`, so a null type name throws a `NullPointerException`
             * instead of producing a `Me`.
             */
            operator fun invoke(reader: n_2): Me = Me(
                __typename = reader.c(RESPONSE_FIELDS[0])!!,
                trainingRestrictionAcceptance = reader.h(RESPONSE_FIELDS[1]) { reader ->
                    TrainingRestrictionAcceptance.invoke(
                        reader
                    )
                }
            )
        }
    }

    /**
     * Both fragment properties are nullable; the query asks for one fragment on
     * `BasicMutationSuccess` and one on `ValidationException`.
     */
    data class TrainingRestrictionAcceptance(
        val __typename: String,
        val asBasicMutationSuccess: AsBasicMutationSuccess?,
        val asValidationException: AsValidationException?
    ) {
        fun marshaller(): q5.m_2 = q5.m_2 { writer ->
            writer.e(RESPONSE_FIELDS[0], __typename)
            // Inline fragments are written into the same object, without a field of their own
            writer.b(asBasicMutationSuccess?.marshaller())
            writer.b(asValidationException?.marshaller())
        }

        companion object {
            /**
             * Entries 1 and 2 share the response name `__typename` and differ only in the single
             * type name listed for each. Index 1 must stay paired with `BasicMutationSuccess` and
             * index 2 with `ValidationException`.
             */
            private val RESPONSE_FIELDS = arrayOf(
                o5.m_2.i(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                o5.m_2.e(
                    "__typename",
                    "__typename",
                    listOf(o5.m_2.c_2.a(arrayOf("BasicMutationSuccess")))
                ),
                o5.m_2.e(
                    "__typename",
                    "__typename",
                    listOf(o5.m_2.c_2.a(arrayOf("ValidationException")))
                )
            )

            /**
             * The fragment entries are read with `reader.g`, not `reader.h` as for object fields,
             * and each lambda builds its fragment class from the reader it receives.
             */
            operator fun invoke(reader: n_2): TrainingRestrictionAcceptance =
                TrainingRestrictionAcceptance(
                    __typename = reader.c(RESPONSE_FIELDS[0])!!,
                    asBasicMutationSuccess = reader.g(RESPONSE_FIELDS[1]) { reader ->
                        AsBasicMutationSuccess.invoke(
                            reader
                        )
                    },
                    asValidationException = reader.g(RESPONSE_FIELDS[2]) { reader ->
                        AsValidationException.invoke(
                            reader
                        )
                    }
                )
        }
    }

    /**
     * `code` is nullable, so a success without a code still parses, with `code` null.
     */
    data class AsBasicMutationSuccess(
        val __typename: String,
        val code: Int?
    ) {
        fun marshaller(): q5.m_2 = q5.m_2 { writer ->
            writer.e(RESPONSE_FIELDS[0], __typename)
            writer.i(RESPONSE_FIELDS[1], code)
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                o5.m_2.i(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                o5.m_2.f(
                    "code",
                    "code",
                    null,
                    true,
                    null
                )
            )

            operator fun invoke(reader: n_2): AsBasicMutationSuccess =
                AsBasicMutationSuccess(
                    __typename = reader.c(RESPONSE_FIELDS[0])!!,
                    code = reader.e(RESPONSE_FIELDS[1])
                )
        }
    }

    /**
     * `messages` and `details` are nullable lists whose elements may be null too. For example,
     * `[null, "x"]` keeps both entries.
     */
    data class AsValidationException(
        val __typename: String,
        val code: Int?,
        val messages: List<String?>?,
        val details: List<Detail?>?
    ) {
        fun marshaller(): q5.m_2 = q5.m_2 { writer ->
            writer.e(RESPONSE_FIELDS[0], __typename)
            writer.i(RESPONSE_FIELDS[1], code)
            // When `messages` is null the `?.forEach` is skipped. Otherwise every element, nulls
            // included, is passed to `listItemWriter.a` in list order.
            writer.a(RESPONSE_FIELDS[2], messages, { _item, listItemWriter ->
                _item?.forEach { listItemWriter.a(it) }
            })
            // Each `Detail` element is written through its own marshaller, and a null element
            // passes null to `listItemWriter.c`.
            writer.a(RESPONSE_FIELDS[3], details, { _item, listItemWriter ->
                _item?.forEach { _item ->
                    listItemWriter.c(
                        _item?.marshaller()
                    )
                }
            })
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                o5.m_2.i(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                o5.m_2.f(
                    "code",
                    "code",
                    null,
                    true,
                    null
                ),
                o5.m_2.g(
                    "messages",
                    "messages",
                    null,
                    true,
                    null
                ),
                o5.m_2.g(
                    "details",
                    "details",
                    null,
                    true,
                    null
                )
            )

            /**
             * `details` takes two levels of lambdas: the outer one receives a list-item reader,
             * and the inner `reader.a` turns each item into a `Detail`.
             */
            operator fun invoke(reader: n_2): AsValidationException =
                AsValidationException(
                    __typename = reader.c(RESPONSE_FIELDS[0])!!,
                    code = reader.e(RESPONSE_FIELDS[1]),
                    messages = reader.a(RESPONSE_FIELDS[2], { reader ->
                        reader.d()
                    }),
                    details = reader.a(RESPONSE_FIELDS[3]) { reader ->
                        reader.a { reader -> Detail.invoke(reader) }
                    }
                )
        }
    }

    /**
     * One entry of a validation failure's `details`, pairing an optional `fieldName` with that
     * field's messages.
     */
    data class Detail(
        val __typename: String,
        val fieldName: String?,
        val messages: List<String?>?
    ) {
        fun marshaller(): q5.m_2 = q5.m_2 { writer ->
            writer.e(RESPONSE_FIELDS[0], __typename)
            // `fieldName` goes through the same writer call as `__typename`, but its value may be
            // null.
            writer.e(RESPONSE_FIELDS[1], fieldName)
            writer.a(
                RESPONSE_FIELDS[2],
                messages,
                { _item, listItemWriter -> _item?.forEach { listItemWriter.a(it) } })
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                o5.m_2.i(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                o5.m_2.i(
                    "fieldName",
                    "fieldName",
                    null,
                    true,
                    null
                ),
                o5.m_2.g(
                    "messages",
                    "messages",
                    null,
                    true,
                    null
                )
            )

            /**
             * Unlike `__typename`, `fieldName` has no `!!`, so a missing field name stays null
             * instead of throwing.
             */
            operator fun invoke(reader: n_2): Detail = Detail(
                __typename = reader.c(RESPONSE_FIELDS[0])!!,
                fieldName = reader.c(RESPONSE_FIELDS[1]),
                messages = reader.a(
                    RESPONSE_FIELDS[2]
                ) { reader -> reader.d() }
            )
        }
    }

    companion object {

        /**
         * Holds the same string that `operationId()` returns, so changing one without the other
         * makes them disagree.
         */
        const val OPERATION_ID =
            "c0d27b94c2def13cad2aabf5fae3920571a0b33018805c1c68856366cd183d7d"

        // The query text is minified once when the class is loaded.
        private val QUERY_DOCUMENT: String = q5.k_2.a(
            """
        |mutation RestrictionAcceptance(${'$'}restriction: TrainingRestrictionType) {
        |  me {
        |    __typename
        |    trainingRestrictionAcceptance(restriction: ${'$'}restriction) {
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
         * The name returned here matches the `mutation RestrictionAcceptance` declaration in the
         * query text.
         */
        private val OPERATION_NAME: OperationName =
            object : OperationName {
                override fun name(): String = "RestrictionAcceptance"
            }
    }

    /**
     * The object reads `restriction` on each call rather than copying it, and the field is marked
     * transient so Java serialization skips it.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A fresh map is built on each call. `Input.absent()` gives an empty map, while a defined
        // `Input` holding null gives `{"restriction": null}`.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            if (restriction.defined) {
                result["restriction"] = restriction.value
            }
            return result
        }

        // Mirrors `valueMap`: nothing is written for an absent `Input`, and a defined one writes
        // `restriction.value?.rawValue`, which is null when the value is null.
        override fun marshaller(): q5.f_2 {
            return q5.f_2 { writer ->
                if (restriction.defined) {
                    writer.a(
                        "restriction",
                        restriction.value?.rawValue
                    )
                }
            }
        }
    }
}
