package app.hydration.graphql

import app.hydration.mutation.AddHydrationMutation
import apollo.Adapter
import apollo.Adapters
import apollo.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object HydrationDayAddPortionAdapter : Adapter<AddHydrationMutation.MeField> {
    private val FIELD_NAMES = listOf("hydrationDayAddPortion")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AddHydrationMutation.MeField {
        var _hydrationDayAddPortion: AddHydrationMutation.HydrationDayAddPortion? = null

        while (true) {
            when (reader.Y0(FIELD_NAMES)) {
                // The result wrapper is nullable and its adapter is passed true, so the nested
                // object is read after __typename.
                0 -> _hydrationDayAddPortion =
                    Adapters.b(Adapters.c(ResultAdapter, true)).fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }

        return AddHydrationMutation.MeField(
            hydrationDayAddPortion = _hydrationDayAddPortion
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddHydrationMutation.MeField
    ) {
        // The field is written even when the result is null.
        writer.i1("hydrationDayAddPortion")
        Adapters.b(Adapters.c(ResultAdapter, true)).toJson(writer, customScalarAdapters,
            value.hydrationDayAddPortion)
    }
}
