/*
 * Reads and writes the top-level data of the active-products query. Its single field, me, is an
 * optional object handed to SubscriptionDataAdapter inside obj(), which supplies the object braces
 * that adapter leaves out.
 */
package api.subscription.adapters

import app.subscription2.GetActiveProductsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MeAdapter : Adapter<GetActiveProductsQuery.Data> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetActiveProductsQuery.Data,
    ) {
        writer.name("me")
        SubscriptionDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveProductsQuery.Data {
        var me: GetActiveProductsQuery.Me? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> me = SubscriptionDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the response has no me key, or its value is null, Data is built with me = null
        // instead of failing.
        return GetActiveProductsQuery.Data(me = me)
    }

    private val RESPONSE_NAMES = listOf("me")
}
