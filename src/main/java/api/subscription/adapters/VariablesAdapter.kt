/*
 * Writes the status query's receipt and productId as request variables. The names must match the
 * variables the compiled selections refer to.
 */
package api.subscription.adapters

import app.subscription2.GetSubscriptionStatusQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of GetSubscriptionStatusQuery ($receipt: String!, $productId: String!).
 */
object VariablesAdapter {
    /**
     * Only writes, and the caller must already be inside a JSON object.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubscriptionStatusQuery) {
        writer.name("receipt")
        StringAdapter.toJson(writer, customScalarAdapters, value.receipt)
        writer.name("productId")
        StringAdapter.toJson(writer, customScalarAdapters, value.productId)
    }
}
