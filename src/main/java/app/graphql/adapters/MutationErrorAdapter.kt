/*
 * Reads and writes the validation-failure fragment of the remove-cycle result: an integer code,
 * general messages and per-field details. MutationResultAdapter2 calls fromJson on its rewound
 * reader and calls write inside its own open object, so this adapter neither opens nor closes an
 * object. Each detail element goes through ErrorFieldAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.graphql.RemoveCycleMutation.Detail
import app.graphql.RemoveCycleMutation.OnValidationException
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MutationErrorAdapter : Adapter<OnValidationException> {

    /**
     * Indexes 0, 1 and 2 select the code, messages and details branches below. __typename and
     * other keys of the shared object are not matched.
     */
    private val RESPONSE_NAMES = listOf("code", "messages", "details")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnValidationException {
        var code: Int? = null
        var messages: List<String?>? = null
        var details: List<Detail?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> messages = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                // The outer nullable() allows a null array and list() walks its elements. The
                // inner nullable() allows a null element, and obj() handles each element's braces
                // around ErrorFieldAdapter. For example, [null, {"fieldName": "x"}] gives a
                // two-element list that starts with null.
                2 -> details = ErrorFieldAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OnValidationException(
            code = code,
            messages = messages,
            details = details,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnValidationException) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnValidationException) {
        writer.name("code")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)

        writer.name("messages")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.messages)

        writer.name("details")
        ErrorFieldAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.details)
    }
}
