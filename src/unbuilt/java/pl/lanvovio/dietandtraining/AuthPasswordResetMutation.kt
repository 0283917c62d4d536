/*
 * Describes one GraphQL mutation, built on Apollo types, that asks for a password reset for one
 * email address and maps the reply into nested immutable types. A caller builds it with an email,
 * exposes that email through variables(), and gets request bodies from the composeRequestBody
 * overloads, which all delegate to h_2.a. Replies are parsed by the parse overloads or read
 * through responseFieldMapper into Data. Data holds Auth, Auth holds RemindPassword, and
 * RemindPassword holds either a success code or a validation exception with messages and per-field
 * details. Each nested type reads itself in a companion invoke and writes itself back through its
 * marshaller, both using one private fields array.
 */
package pl.lanvovio.dietandtraining

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import java.io.IOException
import o5.k_2
import o5.m_2
import okio.BufferedSource
import okio.ByteString
import q5.h_2
import q5.n_2
import q5.p_2

/**
 * Only email sits in the primary constructor, so equals, hashCode, toString and copy depend on it
 * alone. A copy gets a fresh variables object bound to the new email.
 */
data class AuthPasswordResetMutation(val email: String) :
        k_2<AuthPasswordResetMutation.Data, AuthPasswordResetMutation.Data, Operation.Variables> {
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun wrapData(data: Data): Data {
        return data
    }

    /**
     * Built once per instance and captures email. b() and c() each spell the key "email"
     * separately, so renaming it in one place only would make the two views disagree.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun b(): q5.f_2 {
            return q5.f_2 { writer -> writer.a("email", email) }
        }

        override fun c(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["email"] = email
            return result
        }
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return h_2.a(this, false, true, scalarTypeAdapters)
    }

    /**
     * Both shorter overloads pass false and true for the two flags. So composeRequestBody() equals
     * composeRequestBody(false, true, ScalarTypeAdapters.d_5).
     */
    override fun composeRequestBody(): ByteString {
        return h_2.a(this, false, true, ScalarTypeAdapters.d_5)
    }

    /**
     * This is the only overload that lets callers choose values other than false and true, and it
     * forwards them unchanged.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
                                    scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return h_2.a(this, autoPersistQueries, withQueryDocument,
                scalarTypeAdapters)
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * The overloads without adapters supply ScalarTypeAdapters.d_5 and forward. This one hands the
     * source and this operation to p_2.b.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return p_2.b(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Converts the bytes with un.f_2().F0 and dispatches to another parse overload with the
        // same adapters, so byte input has no parsing logic of its own.
        return parse(un.f_2().F0(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.d_5)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.d_5)
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Creates a new mapper per call. Each mapping runs Data.invoke, which drives the nested reads
     * down through Auth and RemindPassword.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }
    }

    /**
     * Root of the reply. auth is nullable, and a() writes null for it through the safe call when
     * it is absent.
     */
    data class Data(val auth: Auth?) : Operation.Data {
        override fun a(): q5.m_2 {
            return q5.m_2 { writer -> writer.d(fields[0], auth?.marshaller()) }
        }

        companion object {
            /**
             * a() and invoke both address entries by position, so reordering this array would
             * change which field is read or written.
             */
            private val fields = arrayOf(
                    m_2.g.h("auth", "auth", null, true, null)
            )

            operator fun invoke(reader: n_2): Data {
                return Data(
                        auth = reader.h(fields[0]) {
                            Auth.invoke(it)
                        }
                )
            }
        }
    }

    data class Auth(
            val __typename: String,
            val remindPassword: RemindPassword?) {
        fun marshaller(): q5.m_2 {
            return q5.m_2 { writer ->
                writer.e(fields[0], __typename)
                writer.d(fields[1], remindPassword?.marshaller())
            }
        }

        companion object {
            /**
             * The second entry carries an argument map that binds email to the variable named
             * email, matching remindPassword(email: $email) in QUERY_DOCUMENT.
             */
            private val fields = arrayOf(
                    m_2.g.i("__typename", "__typename", null, false, null),
                    m_2.g.h("remindPassword", "remindPassword", mapOf<String, Any>(
                            "email" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "email"
                            )
                    ), true, null))

            operator fun invoke(reader: n_2): Auth {
                return Auth(
                        __typename = reader.c(fields[0])!!,
                        remindPassword = reader.h(fields[1]) {
                            RemindPassword.invoke(it)
                        }
                )
            }
        }
    }

    /**
     * Both result shapes are separate nullable properties, each filled from its own fields entry
     * rather than from one shared value.
     */
    data class RemindPassword(
            val __typename: String,
            val asBasicMutationSuccess: AsBasicMutationSuccess?,
            val asValidationException: AsValidationException?) {
        fun marshaller(): q5.m_2 {
            return q5.m_2 { writer ->
                writer.e(fields[0], __typename)
                // Fragment marshallers are written without a field descriptor. A missing fragment
                // passes null through the safe call.
                writer.b(asBasicMutationSuccess?.marshaller())
                writer.b(asValidationException?.marshaller())
            }
        }

        companion object {
            /**
             * Entries 1 and 2 share the name __typename and differ only in their type-name list,
             * BasicMutationSuccess versus ValidationException. They mirror the two inline
             * fragments in the query.
             */
            private val fields = arrayOf(
                    m_2.g.i("__typename", "__typename", null, false, null),
                    m_2.g.e("__typename", "__typename",
                            listOf(m_2.c_2.a.a(arrayOf("BasicMutationSuccess")))),
                    m_2.g.e("__typename", "__typename",
                            listOf(m_2.c_2.a.a(arrayOf("ValidationException")))))

            operator fun invoke(reader: n_2): RemindPassword {
                return RemindPassword(
                        __typename = reader.c(fields[0])!!,
                        asBasicMutationSuccess = reader.g(fields[1]) {
                            AsBasicMutationSuccess.invoke(it)
                        },
                        asValidationException = reader.g(fields[2]) {
                            AsValidationException.invoke(it)
                        }
                )
            }
        }
    }

    /**
     * code is Int?, so a success without a code can still be held, with code = null.
     */
    data class AsBasicMutationSuccess(
            val __typename: String,
            val code: Int?) {
        fun marshaller(): q5.m_2 {
            return q5.m_2 { writer ->
                writer.e(fields[0], __typename)
                writer.i(fields[1], code)
            }
        }

        companion object {
            private val fields = arrayOf(
                    m_2.g.i("__typename", "__typename", null, false, null),
                    m_2.g.f("code", "code", null, true, null))

            operator fun invoke(reader: n_2): AsBasicMutationSuccess {
                return AsBasicMutationSuccess(
                        __typename = reader.c(fields[0])!!,
                        code = reader.e(fields[1])
                )
            }
        }
    }

    data class AsValidationException(
            val __typename: String,
            val code: Int?,
            val messages: List<String>?,
            val details: List<Detail?>?) {
        fun marshaller(): q5.m_2 {
            return q5.m_2 { writer ->
                writer.e(fields[0], __typename)
                writer.i(fields[1], code)
                // A null list skips the loop, so nothing is written for its items. The same
                // pattern is repeated for details and for Detail.messages.
                writer.a(fields[2], messages) { value, listItemWriter ->
                    if (value != null) {
                        for (item in value) {
                            listItemWriter.a(item)
                        }
                    }
                }
                writer.a(fields[3], details) { value, listItemWriter ->
                    if (value != null) {
                        for (item in value) {
                            // Null Detail entries are still passed on, as null, rather than
                            // skipped by the loop.
                            listItemWriter.c(item?.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            private val fields = arrayOf(
                    m_2.g.i("__typename", "__typename", null, false, null),
                    m_2.g.f("code", "code", null, true, null),
                    m_2.g.g("messages", "messages", null, true, null),
                    m_2.g.g("details", "details", null, true, null))

            operator fun invoke(reader: n_2): AsValidationException {
                return AsValidationException(
                        __typename = reader.c(fields[0])!!,
                        code = reader.e(fields[1]),
                        messages = reader.a(this.fields[2]) {
                            it.d()
                        },
                        details = reader.a(this.fields[3]) { listItemReader ->
                            listItemReader.a {
                                Detail.invoke(it)
                            }
                        }
                )
            }
        }
    }

    /**
     * Only __typename is forced with !!. fieldName and messages may be null without failing the
     * parse.
     */
    data class Detail(
            val __typename: String,
            val fieldName: String?,
            val messages: List<String>?) {
        fun marshaller(): q5.m_2 {
            return q5.m_2 { writer ->
                writer.e(fields[0], __typename)
                writer.e(fields[1], fieldName)
                writer.a(fields[2], messages) { value, listItemWriter ->
                    if (value != null) {
                        for (item in value) {
                            listItemWriter.a(item)
                        }
                    }
                }
            }
        }

        companion object {
            private val fields = arrayOf(
                    m_2.g.i("__typename", "__typename", null, false, null),
                    m_2.g.i("fieldName", "fieldName", null, true, null),
                    m_2.g.g("messages", "messages", null, true, null))

            operator fun invoke(reader: n_2): Detail {
                return Detail(
                        __typename = reader.c(fields[0])!!,
                        fieldName = reader.c(fields[1]),
                        messages = reader.a(this.fields[2]) {
                            it.d()
                        }
                )
            }
        }
    }

    companion object {
        /**
         * operationId() returns this string unchanged, whatever the email.
         */
        const val OPERATION_ID: String =
                "9fec1f3dc03abceb66176e84e673aa115484b770f9b6586bb03f3b113c28f573"

        /**
         * In the raw string, ${'$'} emits a literal dollar sign, and trimMargin drops everything
         * up to each leading |. The result is the GraphQL text passed to q5.k_2.a.
         */
        val QUERY_DOCUMENT: String = q5.k_2.a(
                """
        |mutation AuthPasswordReset(${'$'}email: String!) {
        |  auth {
        |    __typename
        |    remindPassword(email: ${'$'}email) {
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
         * name() on this object returns AuthPasswordReset, the same name the mutation has in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "AuthPasswordReset"
            }
        }
    }
}
