/*
 * Builds and decodes a GraphQL mutation that sends a Facebook token, plus an optional
 * authorization code, and gets back either an OAuth token or an OAuth error code. The outer class
 * passes its operation id, minified query text and variables to the request-body composer and the
 * response parser. The nested classes form the response tree: Data, then Auth, then
 * LoginViaFacebook, which ends in one of two type-conditioned branches. Each nested class keeps a
 * FIELDS array whose indices its read and marshaller functions share, so entry order must stay in
 * step with both. Variable names in the query text, in the argument map on loginViaFacebook and in
 * the variable writers must all agree.
 */
package pl.lanvovio.dietandtraining

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMapper

import apollo.Mutation
import apollo.ResponseField

import apollointernal.InputFieldMarshaller
import apollointernal.InputFieldWriter
import apollointernal.OperationRequestBodyComposer
import apollointernal.QueryDocumentMinifier
import apollointernal.ResponseFieldMarshaller
import apollointernal.ResponseReader
import apollointernal.SimpleOperationResponseParser

import buffer.Buffer

import java.io.IOException

import okio.BufferedSource
import okio.ByteString

import type.AuthorizationCodeEnum
import type.CustomType

data class FacebookAuthMutation(val token: String, val authorizationCode: Input<AuthorizationCodeEnum> = Input.absent()) : Mutation<FacebookAuthMutation.Data, FacebookAuthMutation.Data, Operation.Variables> {
    /**
     * Marked transient so Java serialization skips this anonymous object. Because it is declared
     * in the body, it also takes no part in the data class equals, hashCode or copy.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {

        override fun marshaller(): InputFieldMarshaller {
            return VariablesMarshaller()
        }

        // Keys match the variable names declared in QUERY_DOCUMENT, and LinkedHashMap keeps token
        // first.
        override fun valueMap(): Map<String, Any?> {
            val map = LinkedHashMap<String, Any?>()
            map["token"] = token
            // authorizationCode is only sent when it was explicitly set
            if (authorizationCode.defined) {
                // Stores the enum object itself, which is null when the input was explicitly set
                // to null, whereas VariablesMarshaller writes its rawValue string instead.
                map["authorizationCode"] = authorizationCode.value
            }
            return map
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

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Parsing of a response starts here: Data is built from the reader and descends through
        // Auth.read and LoginViaFacebook.read.
        return ResponseFieldMapper { responseReader -> Data(responseReader) }
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Data is both the raw and the wrapped result type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Defaults to persisted-query mode off and the full query text included, with the default
     * scalar adapters; the next overload keeps those two flags but takes custom adapters.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Wraps the bytes in a new Buffer so the BufferedSource overload can read them.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    data class Auth(
            val __typename: String,
            /**
             * Login user via Facebook provider
             */
            val loginViaFacebook: LoginViaFacebook?
    ) {
        /**
         * Writes fields in the same FIELDS order that read consumes them, and a null
         * loginViaFacebook is written as a null object.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeObject(FIELDS[1], loginViaFacebook?.marshaller())
            }
        }

        companion object {
            /**
             * The argument map binds loginViaFacebook's token and authorizationCode arguments to
             * the operation variables of the same names. Renaming a variable means changing it
             * here, in valueMap and in VariablesMarshaller.
             */
            private val FIELDS = arrayOf(
                    ResponseField.i("__typename", "__typename", null, false, null),
                    ResponseField.h("loginViaFacebook", "loginViaFacebook", mapOf<String, Any>(
                            "token" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "token"
                            ),
                            "authorizationCode" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "authorizationCode"
                            )
                    ), true, null)
            )

            /**
             * __typename is required, so the !! throws NullPointerException if the reader yields
             * null for it; loginViaFacebook may be null.
             */
            fun read(reader: ResponseReader): Auth {
                return Auth(
                        __typename = reader.c(FIELDS[0])!!,
                        loginViaFacebook = reader.h(FIELDS[1], { reader ->
                            LoginViaFacebook.read(reader)
                        })
                )
            }
        }
    }

    /**
     * Login user via Facebook provider
     */
    data class LoginViaFacebook(
            val __typename: String,
            val asOauthToken: AsOauthToken?,
            val asOauthException: AsOauthException?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // Only one branch is normally filled, so writeFragment receives null for the
                // other.
                writer.writeFragment(asOauthToken?.marshaller())
                writer.writeFragment(asOauthException?.marshaller())
            }
        }

        companion object {
            /**
             * Both fragment entries use __typename as key and differ only in their type condition.
             * For example, an object whose __typename is OauthToken fills asOauthToken and leaves
             * asOauthException null.
             */
            private val FIELDS = arrayOf(
                    ResponseField.i("__typename", "__typename", null, false, null),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("OauthToken")))),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("OauthException"))))
            )

            fun read(reader: ResponseReader): LoginViaFacebook {
                return LoginViaFacebook(
                        __typename = reader.c(FIELDS[0])!!,
                        asOauthToken = reader.g(FIELDS[1], { reader ->
                            AsOauthToken.read(reader)
                        }),
                        asOauthException = reader.g(FIELDS[2], { reader ->
                            AsOauthException.read(reader)
                        })
                )
            }
        }
    }

    data class AsOauthToken(
            val __typename: String,
            /**
             * Access Token
             */
            val token: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // The cast holds because the entry was built by forCustomType; CustomType.TOKEN
                // selects which scalar adapter handles the token value.
                writer.writeCustomType(FIELDS[1] as ResponseField.CustomTypeField, token)
            }
        }

        companion object {
            private val FIELDS = arrayOf(
                    ResponseField.i("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("token", "token", null, true, CustomType.TOKEN, null)
            )

            /**
             * token may be null and is decoded through the adapter registered for CustomType.TOKEN
             * as a String.
             */
            fun read(reader: ResponseReader): AsOauthToken {
                return AsOauthToken(
                        __typename = reader.c(FIELDS[0])!!,
                        token = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)
                )
            }
        }
    }

    data class AsOauthException(
            val __typename: String,
            /**
             * Error code
             */
            val code: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // code may be null; a missing error code is written as null rather than as zero.
                writer.writeInt(FIELDS[1], code)
            }
        }

        companion object {
            private val FIELDS = arrayOf(
                    ResponseField.i("__typename", "__typename", null, false, null),
                    ResponseField.f("code", "code", null, true, null)
            )

            fun read(reader: ResponseReader): AsOauthException {
                return AsOauthException(
                        __typename = reader.c(FIELDS[0])!!,
                        code = reader.e(FIELDS[1])
                )
            }
        }
    }

    data class Data(
            val auth: Auth?
    ) : Operation.Data {
        /**
         * A null auth is written as a null object.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(FIELDS[0], auth?.marshaller())
            }
        }

        companion object {
            private val FIELDS = arrayOf(
                    ResponseField.h("auth", "auth", null, true, null)
            )

            /**
             * Declared as invoke so Data(reader) reads like a constructor, which is how
             * responseFieldMapper builds the root object.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        auth = reader.h(FIELDS[0], { reader ->
                            Auth.read(reader)
                        })
                )
            }
        }
    }

    /**
     * Declared inner so it can read the enclosing mutation's token and authorizationCode.
     */
    private inner class VariablesMarshaller : InputFieldMarshaller {
        @Throws(IOException::class)
        override fun marshal(writer: InputFieldWriter) {
            writer.writeString("token", token)
            if (authorizationCode.defined) {
                // Writes the enum's rawValue string. If the input is defined but holds null, null
                // is written explicitly, which differs from leaving the key out entirely when the
                // input is absent.
                writer.writeString("authorizationCode", authorizationCode.value?.rawValue)
            }
        }
    }

    companion object {
        const val OPERATION_ID = "3d577252fe90f7e0d5d70544e88dae5082d2aaedbb0626e3e6ef14d99fb9231c"
        /**
         * Each ${'$'} template emits a literal dollar sign for a GraphQL variable. The text is
         * minified once, when the companion initializes, and then returned by queryDocument.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation FacebookAuth(${'$'}token: String!, ${'$'}authorizationCode: AuthorizationCodeEnum) {\n  auth {\n    __typename\n    loginViaFacebook(token: ${'$'}token, authorizationCode: ${'$'}authorizationCode) {\n      __typename\n      ... on OauthToken {\n        token\n      }\n      ... on OauthException {\n        code\n      }\n    }\n  }\n}")
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                // Matches the operation name FacebookAuth used in QUERY_DOCUMENT.
                return "FacebookAuth"
            }
        }
    }
}
