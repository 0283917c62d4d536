/*
 * Reads and writes the top-level data of the active-services query. Its one optional field, me, is
 * passed to SubscriptionsInfoAdapter, wrapped in obj() for the object braces and in nullable() so
 * that a JSON null maps to a null me.
 */
package api.subscription.adapters

import app.subscription2.GetActiveServicesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MeWrapperAdapter : Adapter<GetActiveServicesQuery.Data> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetActiveServicesQuery.Data,
    ) {
        writer.name("me")
        SubscriptionsInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveServicesQuery.Data {
        var me: GetActiveServicesQuery.Me? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A repeated me key would replace the earlier value, since each match reassigns
                // the variable.
                0 -> me = SubscriptionsInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetActiveServicesQuery.Data(me = me)
    }

    private val RESPONSE_NAMES = listOf("me")
}
