/*
 * Maps the intro content object's three optional strings, title, imageUrl and contentHtml, to and
 * from a Content value. Reading accepts the keys in any order. Writing always emits all three in
 * the fixed order of RESPONSE_NAMES, and writes JSON null for null values.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.NullableStringAdapter
import app.graphql.GetIntroDataQuery.Content
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ArticleFieldsAdapter : Adapter<Content> {

    /**
     * fromJson matches against the positions in this list, so reordering it means reordering the
     * when branches to match.
     */
    private val RESPONSE_NAMES = listOf("title", "imageUrl", "contentHtml")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Content {
        var title: String? = null
        var imageUrl: String? = null
        var contentHtml: String? = null

        // Each pass takes the next listed key by its index. A key absent from the JSON leaves its
        // variable null, and a repeated key keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> contentHtml = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Content(
            title = title,
            imageUrl = imageUrl,
            contentHtml = contentHtml,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Content) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Content) {
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("imageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

        writer.name("contentHtml")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentHtml)
    }
}
