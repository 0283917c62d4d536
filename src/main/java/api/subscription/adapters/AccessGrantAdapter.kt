/*
 * Converts the diet access object of the active-products query to and from
 * GetActiveProductsQuery.Diet. The object holds an optional accessTo date, read and written
 * through the custom scalar adapter registered for DateScalarType.dateType, and a required
 * lifetimeAccess flag. It writes no object braces and relies on SubscriptionDataAdapter wrapping
 * it with obj().
 */
package api.subscription.adapters

import app.model2.DateScalarType
import app.mutation.CustomScalarValue
import app.subscription2.GetActiveProductsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object AccessGrantAdapter : Adapter<GetActiveProductsQuery.Diet> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetActiveProductsQuery.Diet,
    ) {
        writer.name("accessTo")
        // nullable() lets a null accessTo be written as JSON null instead of being passed to the
        // date adapter.
        customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType).nullable().toJson(writer, customScalarAdapters, value.accessTo)
        writer.name("lifetimeAccess")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.lifetimeAccess)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveProductsQuery.Diet {
        var accessTo: CustomScalarValue? = null
        var lifetimeAccess: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> accessTo = customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType).nullable().fromJson(reader, customScalarAdapters)
                1 -> lifetimeAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // lifetimeAccess is required: if its key never appeared, !! throws a NullPointerException
        // and the whole response fails to parse, while accessTo may stay null.
        return GetActiveProductsQuery.Diet(accessTo = accessTo, lifetimeAccess = lifetimeAccess!!)
    }

    private val RESPONSE_NAMES = listOf("accessTo", "lifetimeAccess")
}
