/*
 * Converts one entry of a validation error's details array, a field name plus its messages,
 * between JSON and AddHydrationMutation.Detail, and ErrorDetailsAdapter calls it for each element.
 */
package app.hydration.graphql

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import app.hydration.mutation.AddHydrationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ErrorFieldAdapter : Adapter<AddHydrationMutation.Detail> {
    /**
     * Index order matters here: 0 maps to fieldName and 1 to messages in fromJson.
     */
    private val FIELD_NAMES = listOf("fieldName", "messages")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AddHydrationMutation.Detail {
        var _fieldName: String? = null
        var _messages: List<String?>? = null

        // The loop reads names until selectName gives an index outside the list; either field may
        // be missing, and then it stays null.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _fieldName = NullableStringAdapter
                    .fromJson(reader, customScalarAdapters)
                1 -> _messages = NullableStringAdapter.list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AddHydrationMutation.Detail(
            fieldName = _fieldName,
            messages = _messages
        )
    }

    /**
     * Writes the two fields in a fixed order into an object the caller has opened, such as the
     * obj() wrapper used in ErrorDetailsAdapter.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddHydrationMutation.Detail
    ) {
        writer.name("fieldName")
        NullableStringAdapter
            .toJson(writer, customScalarAdapters, value.fieldName)

        writer.name("messages")
        NullableStringAdapter.list().nullable()
            .toJson(writer, customScalarAdapters, value.messages)
    }
}
