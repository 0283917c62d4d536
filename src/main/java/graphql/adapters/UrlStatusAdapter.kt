/*
 * Parses and writes the link object of GetEvnoTixJoinLinkQuery, which pairs an optional url string
 * with a required StreamStatus; LinkAdapter calls it. Fields may arrive in either order, since
 * selectName reports which listed name was read.
 */
package graphql.adapters

import adapters.enums.DateScalarAdapter
import app.gallerio.GetEvnoTixJoinLinkQuery
import app.model2.StreamStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlStatusAdapter : Adapter<GetEvnoTixJoinLinkQuery.Link> {
    private val responseNames = listOf("url", "status")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetEvnoTixJoinLinkQuery.Link {
        var url: String? = null
        var status: StreamStatus? = null
        while (true) {
            // Index 0 fills url and 1 fills status; any other result ends the object, and status!!
            // then throws if no status was read, while a missing url stays null.
            when (reader.selectName(responseNames)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> status = DateScalarAdapter.fromJson(reader, customScalarAdapters)
                else -> return GetEvnoTixJoinLinkQuery.Link(url, status!!)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetEvnoTixJoinLinkQuery.Link
    ) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("status")
        DateScalarAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}
