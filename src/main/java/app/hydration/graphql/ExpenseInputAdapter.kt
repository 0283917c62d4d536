/*
 * Writes the date, amount and unit values of an AddHydrationMutation as JSON; reading is not
 * supported and fails at once.
 */
package app.hydration.graphql

import app.mutation.CustomScalarValue
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import app.hydration.mutation.AddHydrationMutation
import app.model2.DateScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExpenseInputAdapter : Adapter<AddHydrationMutation> {

    /**
     * Throws IllegalStateException on every call, so this adapter must only be used for writing.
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
        writer.name("date")
        // The date is written by whichever custom scalar adapter customScalarAdapters holds for
        // DateScalarType.dateType, so its JSON form depends on that registration.
        customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType)
            .toJson(writer, customScalarAdapters, value.date)
        writer.name("amount")
        IntAdapter
            .toJson(writer, customScalarAdapters, value.amount)
        writer.name("unit")
        StringAdapter
            .toJson(writer, customScalarAdapters, value.unit)
    }
}
