package app.graphql.adapters

import app.graphql.RemoveCycleMutation.ValtaRia
import app.graphql.RemoveCycleMutation.Me
import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Adapter for me, whose only field is the valtaRia object handled by
 * RemoveCycleAdapter.
 */
object ValtaRiaAdapter2 : b_2<Me> {

    private val RESPONSE_NAMES = listOf("valtaRia")

    override fun b(reader: f_2, customScalarAdapters: w_2): Me {
        var valtaRia: ValtaRia? = null
        while (true) {
            when (reader.Y0(RESPONSE_NAMES)) {
                // Reading and writing wrap RemoveCycleAdapter identically; keep them in sync.
                0 -> valtaRia = d_2.b(d_2.d(RemoveCycleAdapter, false, 1, null)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return Me(
            valtaRia = valtaRia,
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: Me) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: g_2, customScalarAdapters: w_2, value: Me) {
        writer.i1("valtaRia")
        d_2.b(d_2.d(RemoveCycleAdapter, false, 1, null)).a(writer, customScalarAdapters, value.valtaRia)
    }
}
