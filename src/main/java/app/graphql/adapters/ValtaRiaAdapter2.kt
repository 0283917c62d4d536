/*
 * Maps the remove-cycle mutation's me object, the middle link between MeWrapperAdapter and
 * RemoveCycleAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.RemoveCycleMutation.ValtaRia
import app.graphql.RemoveCycleMutation.Me
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for me, whose only field is the valtaRia object handled by
 * RemoveCycleAdapter.
 */
object ValtaRiaAdapter2 : Adapter<Me> {

    /**
     * Other keys of me are not matched, so they are absent from Me.
     */
    private val RESPONSE_NAMES = listOf("valtaRia")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Me {
        var valtaRia: ValtaRia? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() handles the braces around valtaRia. nullable() turns JSON null into a null
                // valtaRia without calling RemoveCycleAdapter.
                0 -> valtaRia = RemoveCycleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing valtaRia and a null valtaRia give the same result: Me(valtaRia = null).
        return Me(
            valtaRia = valtaRia,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Me) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Me) {
        writer.name("valtaRia")
        // RemoveCycleAdapter is wrapped here exactly as in fromJson, so this output reads back
        // into the same structure.
        RemoveCycleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.valtaRia)
    }
}
