package app.graphql.adapters

import app.graphql.RemoveCycleMutation.OnBasicMutationSuccess
import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Fragment adapter for a success result; only the integer code is read.
 */
object ErrorCodeAdapter2 : b_2<OnBasicMutationSuccess> {

    private val RESPONSE_NAMES = listOf("code")

    override fun b(reader: f_2, customScalarAdapters: w_2): OnBasicMutationSuccess {
        var code: Int? = null

        while (true) {
            when (reader.Y0(RESPONSE_NAMES)) {
                // Code uses the integer adapter d_2.k, unlike the string fields elsewhere.
                0 -> code = d_2.k.b(reader, customScalarAdapters)
                else -> break
            }
        }
        return OnBasicMutationSuccess(
            code = code,
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: OnBasicMutationSuccess) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: g_2, customScalarAdapters: w_2, value: OnBasicMutationSuccess) {
        writer.i1("code")
        d_2.k.a(writer, customScalarAdapters, value.code)
    }
}
