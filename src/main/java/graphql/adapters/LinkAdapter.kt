/*
 * Handles the live object of GetEvnoTixJoinLinkQuery, a wrapper around one nullable link that
 * UrlStatusAdapter parses; LiveAdapter calls it while reading me.
 */
package graphql.adapters

import app.gallerio.GetEvnoTixJoinLinkQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LinkAdapter : Adapter<GetEvnoTixJoinLinkQuery.Live> {
    private val responseNames = listOf("link")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetEvnoTixJoinLinkQuery.Live {
        var link: GetEvnoTixJoinLinkQuery.Link? = null
        while (true) {
            // Index 0 is link; any other result means no listed field remains, so Live is built
            // with link still null if it never appeared.
            when (reader.selectName(responseNames)) {
                0 -> link =
                    UrlStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> return GetEvnoTixJoinLinkQuery.Live(link)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetEvnoTixJoinLinkQuery.Live
    ) {
        writer.name("link")
        // nullable() writes JSON null for a null link instead of calling UrlStatusAdapter.
        UrlStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.link)
    }
}
