/*
 * Handles the Stripe object of GetManageSubscriptionUrlQuery, whose only field, portalSession, is
 * a nested object handed to UrlRecordAdapter. In the chain Data, Sale, Stripe, PortalSession, it
 * sits between StripeRecordAdapter and UrlRecordAdapter.
 */
package api.subscription.adapters

import app.subscription2.GetManageSubscriptionUrlQuery
import app.subscription2.GetManageSubscriptionUrlQuery.Stripe
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PortalSessionRecordAdapter : Adapter<Stripe> {
    private val FIELD_NAMES: List<String> = listOf("portalSession")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Stripe,
    ) {
        writer.name("portalSession")
        // obj() supplies the braces around UrlRecordAdapter's members, and nullable() writes a
        // JSON null when portalSession is null.
        UrlRecordAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.portalSession)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Stripe {
        var portalSession: GetManageSubscriptionUrlQuery.PortalSession? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    portalSession = UrlRecordAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // There is no `!!` here: a missing portalSession key and a JSON null both give a Stripe
        // whose portalSession is null.
        return Stripe(
            portalSession = portalSession,
        )
    }
}
