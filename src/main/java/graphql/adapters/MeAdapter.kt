/*
 * Top-level adapter for GetEvnoTixStatusQuery data: it reads the field me via LiveStatusAdapter,
 * starting the chain LiveStatusAdapter, LinkStatusAdapter, StatusAdapter that parses the nested
 * stream status, and writes the same shape back.
 */
package graphql.adapters

import app.gallerio.GetEvnoTixStatusQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MeAdapter : Adapter<GetEvnoTixStatusQuery.Data> {
    private val responseNames = listOf("me")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetEvnoTixStatusQuery.Data {
        var me: GetEvnoTixStatusQuery.Me? = null
        while (true) {
            // A result other than 0 returns Data; me stays null if the response left it out or set
            // it to null.
            when (reader.selectName(responseNames)) {
                0 -> me =
                    LiveStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> return GetEvnoTixStatusQuery.Data(me)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetEvnoTixStatusQuery.Data
    ) {
        writer.name("me")
        LiveStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
}
