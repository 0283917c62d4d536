/*
 * Reads and writes the success fragment of the remove-cycle result, which holds one nullable
 * integer code. MutationResultAdapter2 calls fromJson after rewinding the shared reader, and calls
 * write inside the object it is already writing.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.NullableIntAdapter
import app.graphql.RemoveCycleMutation.OnBasicMutationSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ErrorCodeAdapter2 : Adapter<OnBasicMutationSuccess> {

    private val RESPONSE_NAMES = listOf("code")

    /**
     * Because the reader was rewound to the whole result object, keys such as __typename are
     * present but not matched. If code is absent, the result is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnBasicMutationSuccess {
        var code: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Code uses the integer adapter NullableIntAdapter, unlike the string fields elsewhere.
                0 -> code = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OnBasicMutationSuccess(
            code = code,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnBasicMutationSuccess) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnBasicMutationSuccess) {
        // Only a name and a value are written here, so the caller must already have an object
        // open.
        writer.name("code")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
    }
}
