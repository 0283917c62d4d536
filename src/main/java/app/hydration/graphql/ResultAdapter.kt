package app.hydration.graphql

import app.hydration.mutation.AddHydrationMutation
import apollo.Adapter
import apollo.Adapters
import apollo.BooleanExpressions
import apollo.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object ResultAdapter : Adapter<AddHydrationMutation.HydrationDayAddPortion> {
    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AddHydrationMutation.HydrationDayAddPortion {
        var _typename: String? = null

        while (true) {
            when (reader.Y0(FIELD_NAMES)) {
                0 -> _typename = Adapters.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The type name decides which fragments get parsed, so a response without it fails here.
        checkNotNull(_typename) { "__typename was not found" }

        var onValidationException: AddHydrationMutation.OnValidationException? = null
        // Each type condition is checked independently; only the matching fragment is read and the
        // other stays null.
        if (BooleanExpressions.a(BooleanExpressions.c("ValidationException"), customScalarAdapters.e().b(), _typename, customScalarAdapters.e(), null)) {
            // Rewinds the reader so the fragment adapter can read the same object from the start.
            reader.s()
            onValidationException = ErrorDetailsAdapter.fromJson(reader, customScalarAdapters)
        }

        var onUserHydrationDay: AddHydrationMutation.OnUserHydrationDay? = null
        if (BooleanExpressions.a(BooleanExpressions.c("UserHydrationDay"), customScalarAdapters.e().b(), _typename, customScalarAdapters.e(), null)) {
            reader.s()
            onUserHydrationDay = TypenameFragmentAdapter.fromJson(reader, customScalarAdapters)
        }

        return AddHydrationMutation.HydrationDayAddPortion(
            __typename = _typename,
            onValidationException = onValidationException,
            onUserHydrationDay = onUserHydrationDay
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddHydrationMutation.HydrationDayAddPortion
    ) {
        writer.i1("__typename")
        Adapters.a.toJson(writer, customScalarAdapters,
            value.__typename)

        // Writes only present fragments, after the type name.
        if (value.onValidationException != null) {
            ErrorDetailsAdapter.toJson(writer, customScalarAdapters, value.onValidationException)
        }

        if (value.onUserHydrationDay != null) {
            TypenameFragmentAdapter.toJson(writer, customScalarAdapters, value.onUserHydrationDay)
        }
    }
}
