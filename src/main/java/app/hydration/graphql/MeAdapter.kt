/*
 * Converts the top-level data object of the add-hydration response, which holds only the me field,
 * by delegating that field to HydrationDayAddPortionAdapter. It starts the chain
 * HydrationDayAddPortionAdapter, then ResultAdapter.
 */
package app.hydration.graphql

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.hydration.mutation.AddHydrationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MeAdapter : Adapter<AddHydrationMutation.Data> {
    private val FIELD_NAMES = listOf("me")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AddHydrationMutation.Data {
        // This stays null when me is missing or null in the JSON.
        var _me: AddHydrationMutation.Me? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _me = HydrationDayAddPortionAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AddHydrationMutation.Data(
            me = _me
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddHydrationMutation.Data
    ) {
        writer.name("me")
        // obj() here is unbuffered; only the nested result object is buffered.
        HydrationDayAddPortionAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.me)
    }
}
