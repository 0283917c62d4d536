package app.hydration.graphql

import app.hydration.mutation.AddHydrationMutation
import app.model2.DateScalarType
import apollo.Adapter
import apollo.Adapters
import apollo.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object ExpenseInputAdapter : Adapter<AddHydrationMutation> {

    /**
     * Input-only adapter; reading always throws.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AddHydrationMutation = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddHydrationMutation
    ) {
        // Writes the mutation variables date, amount and unit, with the date going through the
        // custom scalar adapter registered for the date type.
        writer.i1("date")
        customScalarAdapters.g(DateScalarType.dateType)
            .toJson(writer, customScalarAdapters, value.date)
        writer.i1("amount")
        Adapters.b
            .toJson(writer, customScalarAdapters, value.amount)
        writer.i1("unit")
        Adapters.a
            .toJson(writer, customScalarAdapters, value.unit)
    }
}
