package api.subscription.adapters

import app.subscription2.GetManageSubscriptionUrlQuery.PortalSession
import j2.Adapter
import j2.CustomScalarAdapters
import j2.StringAdapter
import n2.JsonReader
import n2.JsonWriter

/**
 * Reads and writes a PortalSession; url is the only field and it is required.
 */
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
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    url = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // If url is absent the !! throws, so a session is never built without a URL.
        return PortalSession(
            url = url!!,
        )
    }
}
