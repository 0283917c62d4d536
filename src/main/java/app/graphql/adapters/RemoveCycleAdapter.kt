package app.graphql.adapters

import app.graphql.RemoveCycleMutation.ValtaRia
import app.graphql.RemoveCycleMutation.RemoveCycle
import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Holds the removeCycle result, which is polymorphic and delegated to MutationResultAdapter2.
 */
object RemoveCycleAdapter : b_2<ValtaRia> {

    private val RESPONSE_NAMES = listOf("removeCycle")

    override fun b(reader: f_2, customScalarAdapters: w_2): ValtaRia {
        var removeCycle: RemoveCycle? = null
        while (true) {
            when (reader.Y0(RESPONSE_NAMES)) {
                // Unlike the other nested objects, this uses d_2.c with true, which
                // MutationResultAdapter2 relies on to rewind the reader for fragment reads.
                0 -> removeCycle = d_2.b(d_2.c(MutationResultAdapter2, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return ValtaRia(
            removeCycle = removeCycle,
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: ValtaRia) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: g_2, customScalarAdapters: w_2, value: ValtaRia) {
        writer.i1("removeCycle")
        // Same wrapping as line 230 so writing mirrors reading.
        d_2.b(d_2.c(MutationResultAdapter2, true)).a(writer, customScalarAdapters, value.removeCycle)
    }
}
