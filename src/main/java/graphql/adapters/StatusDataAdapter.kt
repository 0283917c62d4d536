/*
 * Serialises the status query's variables in the same way as the join-link adapter. The query is
 * only written, so fromJson throws.
 */
package graphql.adapters

import app.gallerio.GetEvnoTixStatusQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/**
 * Writes the variables of GetEvnoTixStatusQuery ($streamId: Int); an absent streamId is left out.
 */
object StatusDataAdapter : Adapter<GetEvnoTixStatusQuery> {
    /**
     * Variables are never parsed back from JSON, so reading always fails.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEvnoTixStatusQuery =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEvnoTixStatusQuery) {
        // An absent streamId writes no key, while a present null writes "streamId": null.
        if (value.streamId is Optional.Present) {
            writer.name("streamId")
            // present() unwraps the Optional so the JSON holds the bare int or null.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.streamId)
        }
    }
}
