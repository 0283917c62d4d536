package app.graphql.adapters

import app.graphql.GetIntroDataQuery.Content
import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Adapter for article content; each of the three fields stays null when its key is absent from the
 * response.
 */
object ArticleFieldsAdapter : b_2<Content> {

    private val RESPONSE_NAMES = listOf("title", "imageUrl", "contentHtml")

    override fun b(reader: f_2, customScalarAdapters: w_2): Content {
        var title: String? = null
        var imageUrl: String? = null
        var contentHtml: String? = null

        while (true) {
            // Index 0, 1, 2 map to title, imageUrl, contentHtml by position in RESPONSE_NAMES, so
            // reordering that list requires reordering these branches.
            when (reader.Y0(RESPONSE_NAMES)) {
                0 -> title = d_2.i.b(reader, customScalarAdapters)
                1 -> imageUrl = d_2.i.b(reader, customScalarAdapters)
                2 -> contentHtml = d_2.i.b(reader, customScalarAdapters)
                else -> break
            }
        }

        return Content(
            title = title,
            imageUrl = imageUrl,
            contentHtml = contentHtml,
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: Content) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: g_2, customScalarAdapters: w_2, value: Content) {
        // Field names here must stay identical to RESPONSE_NAMES or a written object cannot be
        // read back by b.
        writer.i1("title")
        d_2.i.a(writer, customScalarAdapters, value.title)

        writer.i1("imageUrl")
        d_2.i.a(writer, customScalarAdapters, value.imageUrl)

        writer.i1("contentHtml")
        d_2.i.a(writer, customScalarAdapters, value.contentHtml)
    }
}
