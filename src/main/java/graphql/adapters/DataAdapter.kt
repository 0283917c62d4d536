/*
 * Reads and writes the top-level data of GetEvnoTixJoinLinkQuery, whose only field me goes to
 * LiveAdapter; LiveAdapter hands live to LinkAdapter, which hands link to UrlStatusAdapter, so the
 * four objects together parse the whole nested response.
 */
package graphql.adapters

import app.gallerio.GetEvnoTixJoinLinkQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DataAdapter : Adapter<GetEvnoTixJoinLinkQuery.Data> {
    private val responseNames = listOf("me")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetEvnoTixJoinLinkQuery.Data {
        var me: GetEvnoTixJoinLinkQuery.Me? = null
        while (true) {
            // Any index other than 0 ends the loop and builds Data from what was read, so a
            // missing me field stays null.
            when (reader.selectName(responseNames)) {
                // obj() wraps the nested adapter in the begin and end of a JSON object, and
                // nullable() accepts a JSON null for me.
                0 -> me = LiveAdapter.obj().nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> return GetEvnoTixJoinLinkQuery.Data(me)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetEvnoTixJoinLinkQuery.Data
    ) {
        writer.name("me")
        LiveAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
}
