package app.graphql.adapters

import app.graphql.RemoveCycleMutation.Data
import app.graphql.RemoveCycleMutation.Me
import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Top-level data for the remove-cycle mutation, delegating the me object to
 * ValtaRiaAdapter2.
 */
object MeWrapperAdapter : b_2<Data> {

    private val RESPONSE_NAMES = listOf("me")

    override fun b(reader: f_2, customScalarAdapters: w_2): Data {
        var me: Me? = null
        while (true) {
            when (reader.Y0(RESPONSE_NAMES)) {
                // Reading and writing wrap ValtaRiaAdapter2 identically; changing one
                // without the other breaks round-tripping.
                0 -> me = d_2.b(d_2.d(ValtaRiaAdapter2, false, 1, null)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(
            me = me,
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: Data) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: g_2, customScalarAdapters: w_2, value: Data) {
        writer.i1("me")
        d_2.b(d_2.d(ValtaRiaAdapter2, false, 1, null)).a(writer, customScalarAdapters, value.me)
    }
}
