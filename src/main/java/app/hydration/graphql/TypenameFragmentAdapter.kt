/*
 * Decodes the UserHydrationDay branch of the result. It reads __typename, rewinds, and passes the
 * whole object to HydrationDayDetailsAdapter, then stores both results in OnUserHydrationDay.
 */
package app.hydration.graphql

import com.apollographql.apollo3.api.StringAdapter
import app.hydration.HydrationDayDetailsAdapter
import app.hydration.mutation.AddHydrationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameFragmentAdapter : Adapter<AddHydrationMutation.OnUserHydrationDay> {
    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AddHydrationMutation.OnUserHydrationDay {
        var _typename: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The rewind goes back to the start of this object, which works because the result object
        // was buffered with obj(true) before ResultAdapter was called.
        reader.rewind()
        val _fragment = HydrationDayDetailsAdapter.fromJson(reader, customScalarAdapters)

        // The !! throws NullPointerException if __typename was absent; when this is called from
        // ResultAdapter, its checkNotNull has already ruled that out.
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
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters,
            value.__typename)

        // The fragment's fields are written straight after __typename, into the same object.
        HydrationDayDetailsAdapter.toJson(writer, customScalarAdapters,
            value.hydrationDayDetails)
    }
}
