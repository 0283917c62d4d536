package app.graphql.adapters

import app.graphql.SaveCycleMutation.Data
import app.graphql.SaveCycleMutation.Me
import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Top-level data for the save-cycle mutation, delegating me to ValtaRiaAdapter3.
 */
object ViewerAdapter : b_2<Data> {

    private val RESPONSE_NAMES = listOf("me")

    override fun b(reader: f_2, customScalarAdapters: w_2): Data {
        var me: Me? = null
        while(true) {
            when(reader.Y0(RESPONSE_NAMES)) {
                // Reading and writing wrap ValtaRiaAdapter3 the same way; change both
                // together.
                0 -> me = d_2.b(d_2.d(ValtaRiaAdapter3, false, 1, null)).b(reader, customScalarAdapters)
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
        d_2.b(d_2.d(ValtaRiaAdapter3, false, 1, null)).a(writer, customScalarAdapters, value.me)
    }
}
