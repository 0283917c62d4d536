/*
 * Parses and writes the link object of GetEvnoTixStatusQuery, whose single field status is read
 * and written as StreamStatus by DateScalarAdapter; LinkStatusAdapter calls it.
 */
package graphql.adapters

import adapters.enums.DateScalarAdapter
import app.gallerio.GetEvnoTixStatusQuery
import app.model2.StreamStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StatusAdapter : Adapter<GetEvnoTixStatusQuery.Link> {
    private val responseNames = listOf("status")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetEvnoTixStatusQuery.Link {
        var status: StreamStatus? = null
        while (true) {
            // Building Link uses status!!, so a link object with no status field throws a
            // NullPointerException rather than yielding a Link.
            when (reader.selectName(responseNames)) {
                0 -> status = DateScalarAdapter.fromJson(reader, customScalarAdapters)
                else -> return GetEvnoTixStatusQuery.Link(status!!)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetEvnoTixStatusQuery.Link
    ) {
        writer.name("status")
        DateScalarAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}
