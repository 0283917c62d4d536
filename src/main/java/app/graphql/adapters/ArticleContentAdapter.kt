package app.graphql.adapters

import app.graphql.GetIntroDataQuery.Content
import app.graphql.GetIntroDataQuery.Data
import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Top-level data for the intro query; content stays null when the key is missing.
 */
object ArticleContentAdapter : b_2<Data> {

    private val RESPONSE_NAMES = listOf("content")

    override fun b(reader: f_2, customScalarAdapters: w_2): Data {
        var content: Content? = null
        while (true) {
            when (reader.Y0(RESPONSE_NAMES)) {
                // The same wrapped ArticleFieldsAdapter is built for reading and writing so both
                // directions treat content identically.
                0 -> content = d_2.b(d_2.d(ArticleFieldsAdapter, false, 1, null)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(
            content = content,
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: Data) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: g_2, customScalarAdapters: w_2, value: Data) {
        writer.i1("content")
        // Must wrap ArticleFieldsAdapter the same way as b does, or written output will not match
        // what b expects.
        d_2.b(d_2.d(ArticleFieldsAdapter, false, 1, null)).a(writer, customScalarAdapters, value.content)
    }
}
