package app.hydration.graphql

import app.hydration.mutation.AddHydrationMutation
import apollo.Adapter
import apollo.Adapters
import apollo.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object ErrorFieldAdapter : Adapter<AddHydrationMutation.ErrorDetail> {
    private val FIELD_NAMES = listOf("fieldName", "messages")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AddHydrationMutation.ErrorDetail {
        var _fieldName: String? = null
        var _messages: List<String>? = null

        // Matched fields fill in until an unlisted index ends the loop; missing fields stay null.
        while (true) {
            when (reader.Y0(FIELD_NAMES)) {
                0 -> _fieldName = Adapters.i
                    .fromJson(reader, customScalarAdapters)
                // Messages is a nullable list of strings.
                1 -> _messages = Adapters.b(Adapters.a(Adapters.i))
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AddHydrationMutation.ErrorDetail(
            fieldName = _fieldName,
            messages = _messages
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddHydrationMutation.ErrorDetail
    ) {
        // Both fields are always written, null values included.
        writer.i1("fieldName")
        Adapters.i
            .toJson(writer, customScalarAdapters, value.fieldName)

        writer.i1("messages")
        Adapters.b(Adapters.a(Adapters.i))
            .toJson(writer, customScalarAdapters, value.messages)
    }
}
