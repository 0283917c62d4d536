package app.graphql.model

import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Both fields are optional. A missing key or value stays null instead of throwing.
 */
object OptionAdapter : b_2<TagFragment.Option> {

    private val RESPONSE_NAMES = listOf(
        "key",
        "value",
    )

    /**
     * Y0 returns the index of the name in RESPONSE_NAMES. Any other result ends the object.
     */
    override fun b(reader: f_2, customScalarAdapters: w_2): TagFragment.Option {
        var key: String? = null
        var value: String? = null
        while (true) {
            when (reader.Y0(RESPONSE_NAMES)) {
                0 -> key = d_2.i.b(reader, customScalarAdapters)
                1 -> value = d_2.i.b(reader, customScalarAdapters)
                else -> break
            }
        }
        return TagFragment.Option(key, value)
    }

    /**
     * Writes both fields even when they are null, using the same adapter as b.
     */
    override fun a(writer: g_2, customScalarAdapters: w_2, value: TagFragment.Option) {
        writer.i1("key")
        d_2.i.a(writer, customScalarAdapters, value.key)
        writer.i1("value")
        d_2.i.a(writer, customScalarAdapters, value.value)
    }
}
