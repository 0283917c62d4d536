/*
 * Handles the me object of GetEvnoTixStatusQuery: MeAdapter calls it, and it delegates its one
 * field live to LinkStatusAdapter, which in turn reaches StatusAdapter for the link status.
 */
package graphql.adapters

import app.gallerio.GetEvnoTixStatusQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LiveStatusAdapter : Adapter<GetEvnoTixStatusQuery.Me> {
    private val responseNames = listOf("live")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetEvnoTixStatusQuery.Me {
        var live: GetEvnoTixStatusQuery.Live? = null
        while (true) {
            // Fields are read until selectName gives something other than 0; Me is then built,
            // with live null if it was missing or JSON null.
            when (reader.selectName(responseNames)) {
                0 -> live = LinkStatusAdapter.obj().nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> return GetEvnoTixStatusQuery.Me(live)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetEvnoTixStatusQuery.Me
    ) {
        // Writing always emits the live name, even when its value is JSON null.
        writer.name("live")
        LinkStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.live)
    }
}
