/*
 * Converts the validation-error branch of the add-hydration mutation result between JSON and
 * AddHydrationMutation.OnValidationException. Reading walks the fields of the current object and
 * hands the nested details array to ErrorFieldAdapter. Writing emits only field names and values,
 * never beginObject or endObject, so its fields land in the same object as the __typename that
 * ResultAdapter writes first.
 */
package app.hydration.graphql

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.hydration.mutation.AddHydrationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ErrorDetailsAdapter : Adapter<AddHydrationMutation.OnValidationException> {
    /**
     * selectName returns an index into this list, so the order here must match the when branches
     * in fromJson.
     */
    private val FIELD_NAMES = listOf("code", "messages", "details")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AddHydrationMutation.OnValidationException {
        // A field that is absent from the JSON stays null, so a partial object still builds.
        var _code: Int? = null
        var _messages: List<String?>? = null
        var _details: List<AddHydrationMutation.Detail?>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _code = NullableIntAdapter
                    .fromJson(reader, customScalarAdapters)
                1 -> _messages = NullableStringAdapter.list().nullable()
                    .fromJson(reader, customScalarAdapters)
                // This is a nullable list of nullable Detail objects, so a JSON null for the whole
                // array or for any single element is kept as null.
                2 -> _details =
                    ErrorFieldAdapter.obj().nullable().list().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }

        return AddHydrationMutation.OnValidationException(
            code = _code,
            messages = _messages,
            details = _details
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddHydrationMutation.OnValidationException
    ) {
        writer.name("code")
        NullableIntAdapter
            .toJson(writer, customScalarAdapters, value.code)

        writer.name("messages")
        NullableStringAdapter.list().nullable()
            .toJson(writer, customScalarAdapters, value.messages)

        writer.name("details")
        ErrorFieldAdapter.obj().nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.details)
    }
}
