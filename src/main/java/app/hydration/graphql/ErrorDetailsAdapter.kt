package app.hydration.graphql

import app.hydration.mutation.AddHydrationMutation
import apollo.Adapter
import apollo.Adapters
import apollo.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object ErrorDetailsAdapter : Adapter<AddHydrationMutation.OnValidationException> {
    private val FIELD_NAMES = listOf("code", "messages", "details")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AddHydrationMutation.OnValidationException {
        var _code: Int? = null
        var _messages: List<String>? = null
        var _details: List<AddHydrationMutation.ErrorDetail>? = null

        while (true) {
            when (reader.Y0(FIELD_NAMES)) {
                // The code is a nullable number; every field may be absent and stay null.
                0 -> _code = Adapters.k
                    .fromJson(reader, customScalarAdapters)
                1 -> _messages = Adapters.b(Adapters.a(Adapters.i))
                    .fromJson(reader, customScalarAdapters)
                // Details is a nullable list whose entries may each be null, each read as an
                // object through ErrorFieldAdapter.
                2 -> _details =
                    Adapters.b(Adapters.a(Adapters.b(Adapters.d(ErrorFieldAdapter)))).fromJson(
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
        // All three fields are written in fixed order, nulls included.
        writer.i1("code")
        Adapters.k
            .toJson(writer, customScalarAdapters, value.code)

        writer.i1("messages")
        Adapters.b(Adapters.a(Adapters.i))
            .toJson(writer, customScalarAdapters, value.messages)

        writer.i1("details")
        Adapters.b(Adapters.a(Adapters.b(Adapters.d(ErrorFieldAdapter))))
            .toJson(writer, customScalarAdapters, value.details)
    }
}
