/*
 * Handles the me object of GetEvnoTixJoinLinkQuery: DataAdapter calls it, it reads the single
 * field live through LinkAdapter, and writing emits that same field back.
 */
package graphql.adapters

import app.gallerio.GetEvnoTixJoinLinkQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LiveAdapter : Adapter<GetEvnoTixJoinLinkQuery.Me> {
    private val responseNames = listOf("live")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetEvnoTixJoinLinkQuery.Me {
        var live: GetEvnoTixJoinLinkQuery.Live? = null
        while (true) {
            // Only index 0 stores a value; the first other result returns Me, leaving live null
            // when the field was absent or JSON null.
            when (reader.selectName(responseNames)) {
                0 -> live = LinkAdapter.obj().nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> return GetEvnoTixJoinLinkQuery.Me(live)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetEvnoTixJoinLinkQuery.Me
    ) {
        // The live name is always written, so a null value comes out as an explicit JSON null.
        writer.name("live")
        LinkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.live)
    }
}
