package app.graphql.adapters

import app.graphql.RemoveCycleMutation.Detail
import app.graphql.RemoveCycleMutation.OnValidationException
import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Fragment adapter for a validation failure: a code, general messages and per-field details.
 */
object MutationErrorAdapter : b_2<OnValidationException> {

    private val RESPONSE_NAMES = listOf("code", "messages", "details")

    override fun b(reader: f_2, customScalarAdapters: w_2): OnValidationException {
        var code: Int? = null
        var messages: List<String>? = null
        var details: List<Detail?>? = null

        while (true) {
            when (reader.Y0(RESPONSE_NAMES)) {
                0 -> code = d_2.k.b(reader, customScalarAdapters)
                1 -> messages = d_2.b(d_2.a(d_2.i)).b(reader, customScalarAdapters)
                // Details is a list whose items may each be null, each decoded by
                // ErrorFieldAdapter.
                2 -> details = d_2.b(d_2.a(d_2.b(d_2.d(ErrorFieldAdapter, false, 1, null)))).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return OnValidationException(
            code = code,
            messages = messages,
            details = details,
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: OnValidationException) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: g_2, customScalarAdapters: w_2, value: OnValidationException) {
        writer.i1("code")
        d_2.k.a(writer, customScalarAdapters, value.code)

        writer.i1("messages")
        d_2.b(d_2.a(d_2.i)).a(writer, customScalarAdapters, value.messages)

        writer.i1("details")
        // Nesting must match line 346 exactly so a written value reads back with the same null
        // items and structure.
        d_2.b(d_2.a(d_2.b(d_2.d(ErrorFieldAdapter, false, 1, null)))).a(writer, customScalarAdapters, value.details)
    }
}
