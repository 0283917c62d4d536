/*
 * Handles the live object of GetEvnoTixStatusQuery, holding one nullable link whose status
 * StatusAdapter parses; LiveStatusAdapter calls it while reading me, mirroring LinkAdapter for the
 * join-link query.
 */
package graphql.adapters

import app.gallerio.GetEvnoTixStatusQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LinkStatusAdapter : Adapter<GetEvnoTixStatusQuery.Live> {
    private val responseNames = listOf("link")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetEvnoTixStatusQuery.Live {
        var link: GetEvnoTixStatusQuery.Link? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // obj() lets StatusAdapter read the link's fields inside their own JSON object,
                // and nullable() returns null for a JSON null link without calling it.
                0 -> link =
                    StatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> return GetEvnoTixStatusQuery.Live(link)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetEvnoTixStatusQuery.Live
    ) {
        writer.name("link")
        StatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.link)
    }
}
