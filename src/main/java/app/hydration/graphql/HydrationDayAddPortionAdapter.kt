/*
 * Converts the me object of the add-hydration response, whose only field is the
 * hydrationDayAddPortion result, and delegates that result to ResultAdapter.
 */
package app.hydration.graphql

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.hydration.mutation.AddHydrationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HydrationDayAddPortionAdapter : Adapter<AddHydrationMutation.Me> {
    private val FIELD_NAMES = listOf("hydrationDayAddPortion")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AddHydrationMutation.Me {
        var _hydrationDayAddPortion: AddHydrationMutation.HydrationDayAddPortion? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj(true) buffers the result object, and the rewind calls in ResultAdapter and
                // TypenameFragmentAdapter depend on that buffering to reread it.
                0 -> _hydrationDayAddPortion =
                    ResultAdapter.obj(true).nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }

        return AddHydrationMutation.Me(
            hydrationDayAddPortion = _hydrationDayAddPortion
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddHydrationMutation.Me
    ) {
        writer.name("hydrationDayAddPortion")
        // A null result is written as JSON null through the nullable wrapper.
        ResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
            value.hydrationDayAddPortion)
    }
}
