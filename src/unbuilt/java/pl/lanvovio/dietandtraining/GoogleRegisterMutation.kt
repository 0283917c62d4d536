/*
 * Describes a GraphQL mutation for the Apollo client that sends a Google token and reads back
 * either an issued OauthToken or an OauthException code. The outer class supplies the document,
 * id, name and variables; OperationRequestBodyComposer turns these into a request body, and parse
 * passes reply bytes to SimpleOperationResponseParser, which calls ResponseMapper. Reading then
 * descends Data to Auth to RegisterViaGoogle to the matching fragment class, and each marshaller
 * writes the same tree back out. Every level keeps a private fields array that map and marshaller
 * both index by position, so the order of entries, reads and writes must stay in step.
 */
package pl.lanvovio.dietandtraining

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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import type.CustomType
import java.io.IOException

/**
 * The parsed and wrapped data types are both Data, which is why wrapData can return its argument
 * unchanged.
 */
data class GoogleRegisterMutation(val token: String) :
    Mutation<GoogleRegisterMutation.Data, GoogleRegisterMutation.Data, Operation.Variables> {

    companion object {
        /**
         * Returned by operationId(); it belongs to this exact document text, so editing
         * QUERY_DOCUMENT alone would leave the two out of step.
         */
        const val OPERATION_ID: String = "b2752bd6727afdce9657eea797afea49fe1a012ae88a4e392f799790305498d5"
        /**
         * ${'$'} puts a literal dollar sign into the raw string, where a bare $ would begin a
         * Kotlin template; trimMargin strips everything up to each '|' before minify compacts the
         * text.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
      |mutation GoogleRegister(${'$'}token: String!) {
      |  auth {
      |    __typename
      |    registerViaGoogle(token: ${'$'}token) {
      |      __typename
      |      ... on OauthToken {
      |        token
      |      }
      |      ... on OauthException {
      |        code
      |      }
      |    }
      |  }
      |}
        """.trimMargin())

        /**
         * Must match the operation name written in the document, GoogleRegister.
         */
        private val OPERATION_NAME: OperationName =  object : OperationName {
            override fun name(): String {
                return "GoogleRegister"
            }
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["token"] = token
            return result
        }

        // Writes the same single key, "token", as valueMap; the two must agree, and the key must
        // match the variable name in the document.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                        writer.writeString("token", token)
                        }
        }
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseMapper()
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The ByteString is copied into a fresh okio Buffer so the BufferedSource overload does
        // the actual parsing.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Overloads without an adapters argument fall back to ScalarTypeAdapters.DEFAULT instead
        // of any adapters a caller configured.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // The short overloads fix autoPersistQueries to false and withQueryDocument to true, so
        // the full document text goes into the body.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    data class Data(val auth: Auth?): Operation.Data {

        companion object {
            /**
             * auth is declared optional (true) and takes no arguments, so a null auth in the reply
             * is accepted.
             */
            private val fields = arrayOf(ResponseField.forObject("auth", "auth", null, true, null))

            /**
             * The lambda runs only for a present object; a null auth in the reply yields
             * Data(null) without calling Auth.map.
             */
            fun map(reader: ResponseReader): Data {
                return Data(reader.readObject(fields[0]) {
                    return@readObject Auth.map(it)
                })
            }
        }

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                        writer.writeObject(fields[0], auth?.marshaller())
                        }
        }
    }

    data class Auth(
        public val __typename: String,
        val registerViaGoogle: RegisterViaGoogle?
    ) {
        companion object {
            /**
             * The argument map for registerViaGoogle records that its token argument comes from
             * the operation variable named "token", the same key that Variables supplies.
             */
            private val fields = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("registerViaGoogle", "registerViaGoogle", mapOf(
                            "token" to (mapOf(
                            "kind" to "Variable",
                            "variableName" to "token"
                    )
                            )), true, null))

            fun map(reader: ResponseReader): Auth {
                return Auth(
                        reader.readString(fields[0])!!,
                        reader.readObject(fields[1]) {
                            return@readObject RegisterViaGoogle.map(it)
                        }
                        )
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                        writer.writeString(fields[0], __typename)
                        writer.writeObject(fields[1], registerViaGoogle?.marshaller())
                        }
        }
    }

    data class RegisterViaGoogle(
        public val __typename: String,
        val asOauthToken: AsOauthToken?,
        val asOauthException: AsOauthException?
    ) {
        companion object {
            // The two inline fragments are picked by the concrete __typename
            private val fields = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment("__typename", "__typename", listOf(
                            ResponseField.Condition.typeCondition(arrayOf("OauthToken"))
                    )),
                    ResponseField.forFragment("__typename", "__typename", listOf(
                            ResponseField.Condition.typeCondition(arrayOf("OauthException"))
                    )))

            /**
             * Each readFragment yields an object only when __typename meets its type condition;
             * for example, __typename "OauthException" leaves asOauthToken null and fills
             * asOauthException with its code.
             */
            fun map(reader: ResponseReader): RegisterViaGoogle {
                return RegisterViaGoogle(reader.readString(fields[0])!!,
                        reader.readFragment(fields[1]) {
                            return@readFragment AsOauthToken.map(it)
                        } ,
                        reader.readFragment(fields[2]) {
                            return@readFragment AsOauthException.map(it)
                        } )
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                        writer.writeString(fields[0], __typename)
                        // Whichever fragment was not read is null at this point, so only the
                        // matching one carries data.
                        writer.writeFragment(asOauthToken?.marshaller())
                        writer.writeFragment(asOauthException?.marshaller())
                        }
        }
    }

    data class AsOauthException(
        public val __typename: String,
        val code: Int?
    ) {
        companion object {
            private val fields = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("code", "code", null, true, null))

            fun map(reader: ResponseReader): AsOauthException {
                // code is optional, so readInt may return null and the constructor accepts it.
                return AsOauthException(reader.readString(fields[0])!!, reader.readInt(fields[1]))
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                        writer.writeString(fields[0], __typename)
                        writer.writeInt(fields[1], code)
                        }
        }
    }

    data class AsOauthToken(
        public val __typename: String,
        val token: String?
    ) {
        companion object {
            private val fields = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("token", "token", null, true, CustomType.TOKEN, null))

            fun map(reader: ResponseReader): AsOauthToken {
                // token is a custom scalar of CustomType.TOKEN, so it is read through the scalar
                // adapter for that type; the cast is needed because fields is typed as an array of
                // plain ResponseField.
                return AsOauthToken(reader.readString(fields[0])!!, reader.readCustomType(fields[1] as ResponseField.CustomTypeField)
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                        writer.writeString(fields[0], __typename)
                        // Writes token through the same custom-type field and cast used when
                        // reading, so a value written out reads back the same way.
                        writer.writeCustom(fields[1] as ResponseField.CustomTypeField, token)
                        }
        }
    }

    /**
     * Entry point handed out by responseFieldMapper; it holds no state, so a new instance per call
     * is enough.
     */
    class ResponseMapper: ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return Data.map(responseReader)
        }
    }
}
