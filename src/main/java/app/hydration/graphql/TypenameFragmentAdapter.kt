package app.hydration.graphql

import app.hydration.HydrationDayDetailsAdapter
import app.hydration.mutation.AddHydrationMutation
import apollo.Adapter
import apollo.Adapters
import apollo.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object TypenameFragmentAdapter : Adapter<AddHydrationMutation.OnUserHydrationDay> {
    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AddHydrationMutation.OnUserHydrationDay {
        var _typename: String? = null

        while (true) {
            when (reader.Y0(FIELD_NAMES)) {
                0 -> _typename = Adapters.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinds so the details adapter rereads the whole object, including fields already
        // passed.
        reader.s()
        val _fragment = HydrationDayDetailsAdapter.fromJson(reader, customScalarAdapters)

        return AddHydrationMutation.OnUserHydrationDay(
            __typename = _typename!!,
            hydrationDayDetails = _fragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddHydrationMutation.OnUserHydrationDay
    ) {
        writer.i1("__typename")
        Adapters.a.toJson(writer, customScalarAdapters,
            value.__typename)

        // Fragment fields are written into the same object as the type name.
        HydrationDayDetailsAdapter.toJson(writer, customScalarAdapters,
            value.hydrationDayDetails)
    }
}
