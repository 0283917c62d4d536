package app.hydration.graphql

import app.hydration.mutation.AddHydrationMutation
import apollo.Adapter
import apollo.Adapters
import apollo.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object MeAdapter : Adapter<AddHydrationMutation.AddHydrationMutationData> {
    private val FIELD_NAMES = listOf("me")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AddHydrationMutation.AddHydrationMutationData {
        var _me: AddHydrationMutation.MeField? = null

        // Reads fields until the reader returns an index not in FIELD_NAMES, which ends the
        // object.
        while (true) {
            when (reader.Y0(FIELD_NAMES)) {
                // "me" is nullable; a missing field leaves it null rather than failing.
                0 -> _me = Adapters.b(Adapters.d(HydrationDayAddPortionAdapter))
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AddHydrationMutation.AddHydrationMutationData(
            me = _me
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddHydrationMutation.AddHydrationMutationData
    ) {
        // Writes the field even when null, emitting an explicit null.
        writer.i1("me")
        Adapters.b(Adapters.d(HydrationDayAddPortionAdapter))
            .toJson(writer, customScalarAdapters, value.me)
    }
}
