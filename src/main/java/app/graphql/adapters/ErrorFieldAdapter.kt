package app.graphql.adapters

import app.graphql.RemoveCycleMutation.Detail
import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * One per-field validation detail; messages is a list of strings and stays null when absent.
 */
object ErrorFieldAdapter : b_2<Detail> {

    private val RESPONSE_NAMES = listOf("fieldName", "messages")

    override fun b(reader: f_2, customScalarAdapters: w_2): Detail {
        var fieldName: String? = null
        var messages: List<String>? = null
        while (true) {
            when (reader.Y0(RESPONSE_NAMES)) {
                0 -> fieldName = d_2.i.b(reader, customScalarAdapters)
                // Messages decode as a list whose items use the same string adapter as fieldName.
                1 -> messages = d_2.b(d_2.a(d_2.i)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return Detail(
            fieldName = fieldName,
            messages = messages
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: Detail) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: g_2, customScalarAdapters: w_2, value: Detail) {
        writer.i1("fieldName")
        d_2.i.a(writer, customScalarAdapters, value.fieldName)

        writer.i1("messages")
        // Wrapping must match line 188 so the list writes in the form b reads.
        d_2.b(d_2.a(d_2.i)).a(writer, customScalarAdapters, value.messages)
    }
}
