/*
 * Serialises the query's two variables into the request's JSON; reading them back is not
 * supported.
 */
package api.subscription.adapters

import app.subscription2.GetManageSubscriptionUrlQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of GetManageSubscriptionUrlQuery ($subscriptionId: Int!, $returnUrl: String!).
 */
object AnalyticsTracker : Adapter<GetManageSubscriptionUrlQuery> {
    /**
     * This always throws IllegalStateException, so the adapter can only write.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetManageSubscriptionUrlQuery =
        throw IllegalStateException("Input type used in output position")

    /**
     * Writes two name and value pairs but never opens or closes an object. The caller must already
     * be inside the enclosing JSON object and close it afterwards. Each value is written right
     * after its name, as JsonWriter requires.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetManageSubscriptionUrlQuery) {
        writer.name("subscriptionId")
        IntAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)
        writer.name("returnUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.returnUrl)
    }
}
