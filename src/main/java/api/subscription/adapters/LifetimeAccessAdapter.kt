/*
 * Has the same shape as AccessGrantAdapter, but for GetActiveProductsQuery.VideoWorkout: an
 * optional accessTo date through the DateScalarType.dateType custom scalar adapter and a required
 * lifetimeAccess flag. It writes field names without object braces, because
 * SubscriptionDataAdapter wraps this adapter with obj() for the videoWorkout field.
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

object LifetimeAccessAdapter : Adapter<GetActiveProductsQuery.VideoWorkout> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetActiveProductsQuery.VideoWorkout,
    ) {
        writer.name("accessTo")
        customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType).nullable().toJson(writer, customScalarAdapters, value.accessTo)
        writer.name("lifetimeAccess")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.lifetimeAccess)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveProductsQuery.VideoWorkout {
        var accessTo: CustomScalarValue? = null
        var lifetimeAccess: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The index comes from RESPONSE_NAMES, so 0 means accessTo and 1 means
                // lifetimeAccess. Reordering that list without changing these branches would store
                // values in the wrong fields.
                0 -> accessTo = customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType).nullable().fromJson(reader, customScalarAdapters)
                1 -> lifetimeAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For example, an object with only accessTo set reaches this point with lifetimeAccess
        // still null and throws at !!.
        return GetActiveProductsQuery.VideoWorkout(accessTo = accessTo, lifetimeAccess = lifetimeAccess!!)
    }

    private val RESPONSE_NAMES = listOf("accessTo", "lifetimeAccess")
}
