/*
 * Maps the PortalSession object of GetManageSubscriptionUrlQuery to and from its single required
 * url string. It is the innermost adapter and is reached through PortalSessionRecordAdapter.
 */
package api.subscription.adapters

import app.subscription2.GetManageSubscriptionUrlQuery.PortalSession
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object UrlRecordAdapter : Adapter<PortalSession> {
    private val FIELD_NAMES: List<String> = listOf("url")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PortalSession,
    ) {
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PortalSession {
        var url: String? = null

        while (true) {
            // Index 0 is url; any other result ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    url = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // url is required, so an absent key makes `!!` throw NullPointerException rather than
        // building a PortalSession without a url.
        return PortalSession(
            url = url!!,
        )
    }
}
