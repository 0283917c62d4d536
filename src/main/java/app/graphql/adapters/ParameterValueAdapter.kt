package app.graphql.adapters

import app.graphql.GetValtaRiaDataQuery.Setting
import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Adapter for one parameter/value setting; both fields are nullable, so a response missing either
 * key still yields a Setting with null there.
 */
object ParameterValueAdapter : b_2<Setting>{
    private val RESPONSE_NAMES = listOf("parameter", "value")

    override fun b(reader: f_2, customScalarAdapters: w_2): Setting {
        var parameter: String? = null
        var value: String? = null

        while (true) {
            // Y0 returns the index of the next key in RESPONSE_NAMES; any other result ends the
            // loop, so key order in RESPONSE_NAMES must match the when branches.
            when (reader.Y0(RESPONSE_NAMES)) {
                0 -> parameter = d_2.i.b(reader, customScalarAdapters)
                1 -> value = d_2.i.b(reader, customScalarAdapters)
                else -> break
            }
        }

        return Setting(
            parameter = parameter,
            value = value,
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: Setting) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: g_2, customScalarAdapters: w_2, value: Setting) {
        // Keys are written in the same order as RESPONSE_NAMES so output reads back through b
        // unchanged.
        writer.i1("parameter")
        d_2.i.a(writer, customScalarAdapters, value.parameter)

        writer.i1("value")
        d_2.i.a(writer, customScalarAdapters, value.value)
    }
}
