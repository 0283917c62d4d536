/*
 * Decodes the polymorphic hydrationDayAddPortion result. It reads __typename first, then rereads
 * the same buffered object once for each fragment whose type condition matches. A
 * ValidationException fills onValidationException through ErrorDetailsAdapter, and a
 * UserHydrationDay fills onUserHydrationDay through TypenameFragmentAdapter. Writing reverses
 * this, emitting __typename and then the fields of each fragment that is present, all into one
 * object.
 */
package app.hydration.graphql

import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.StringAdapter
import app.hydration.mutation.AddHydrationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResultAdapter : Adapter<AddHydrationMutation.HydrationDayAddPortion> {
    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AddHydrationMutation.HydrationDayAddPortion {
        var _typename: String? = null

        // Only __typename is selected on this pass; the fragment adapters read the remaining
        // fields after a rewind.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A result with no __typename fails here with IllegalStateException, since both type
        // checks below need it.
        checkNotNull(_typename) { "__typename was not found" }

        var onValidationException: AddHydrationMutation.OnValidationException? = null
        // This is true when _typename is among the possible types given. For example,
        // "ValidationException" matches this check, while "UserHydrationDay" matches only the one
        // below.
        if (possibleTypes("ValidationException").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
            // Moves the reader back to the start of the buffered object so the fragment adapter
            // sees every field, including those passed over while looking for __typename.
            reader.rewind()
            onValidationException = ErrorDetailsAdapter.fromJson(reader, customScalarAdapters)
        }

        var onUserHydrationDay: AddHydrationMutation.OnUserHydrationDay? = null
        if (possibleTypes("UserHydrationDay").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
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
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters,
            value.__typename)

        // The fragment adapters write no braces, so their fields join the object that already
        // holds __typename.
        if (value.onValidationException != null) {
            ErrorDetailsAdapter.toJson(writer, customScalarAdapters, value.onValidationException)
        }

        if (value.onUserHydrationDay != null) {
            TypenameFragmentAdapter.toJson(writer, customScalarAdapters, value.onUserHydrationDay)
        }
    }
}
