/*
 * Reads and writes the top-level data of the intro-data query, which has a single content object;
 * the fields of that object are handled by ArticleFieldsAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.GetIntroDataQuery.Content
import app.graphql.GetIntroDataQuery.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ArticleContentAdapter : Adapter<Data> {

    private val RESPONSE_NAMES = listOf("content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var content: Content? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() handles the braces around content before ArticleFieldsAdapter reads the
                // fields inside. nullable() turns a JSON null content into a null field without
                // calling that adapter.
                0 -> content = ArticleFieldsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response with no content key gives the same result as an explicit null: Data(content =
        // null).
        return Data(
            content = content,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("content")
        ArticleFieldsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.content)
    }
}
