/*
 * Reads and writes a tag option's key/value pair as JSON fields for the Apollo GraphQL runtime.
 * The braces around the pair come from the obj() wrapper that TagFragmentAdapter puts around this
 * adapter.
 */
package app.graphql.model

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OptionAdapter : Adapter<TagFragment.Option> {

    private val RESPONSE_NAMES = listOf(
        "key",
        "value",
    )

    /**
     * The fields may arrive in any order because selectName maps each name to its index. A missing
     * field stays null, so {"value":"x"} gives Option(null, "x").
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagFragment.Option {
        var key: String? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TagFragment.Option(key, value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagFragment.Option) {
        writer.name("key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
