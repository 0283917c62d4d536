/*
 * Reads and writes the valtaRia object of the remove-cycle mutation. Its one field, removeCycle,
 * is passed to MutationResultAdapter2. ValtaRiaAdapter2 reaches this adapter through me.valtaRia.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.DoubleAdapter
import app.graphql.RemoveCycleMutation.ValtaRia
import app.graphql.RemoveCycleMutation.RemoveCycle
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RemoveCycleAdapter : Adapter<ValtaRia> {

    /**
     * Only removeCycle is taken from valtaRia, and no other key is kept.
     */
    private val RESPONSE_NAMES = listOf("removeCycle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValtaRia {
        var removeCycle: RemoveCycle? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unlike the other nested objects, this uses DoubleAdapter with true, which
                // MutationResultAdapter2 relies on to rewind the reader for fragment reads.
                0 -> removeCycle = MutationResultAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing or null removeCycle leaves ValtaRia.removeCycle null, and in that case
        // MutationResultAdapter2 is never run.
        return ValtaRia(
            removeCycle = removeCycle,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValtaRia) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValtaRia) {
        writer.name("removeCycle")
        // Writing uses the same obj(true).nullable() chain as reading. A null removeCycle becomes
        // JSON null, and a present one gets its braces from obj.
        MutationResultAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.removeCycle)
    }
}
