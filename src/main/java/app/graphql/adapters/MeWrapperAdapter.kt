/*
 * Maps the remove-cycle mutation's top-level data, which holds only me. It is the outer link of
 * the chain MeWrapperAdapter, ValtaRiaAdapter2, RemoveCycleAdapter, MutationResultAdapter2, which
 * leads down to the removeCycle result.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.RemoveCycleMutation.Data
import app.graphql.RemoveCycleMutation.Me
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Top-level data for the remove-cycle mutation, delegating the me object to
 * ValtaRiaAdapter2.
 */
object MeWrapperAdapter : Adapter<Data> {

    /**
     * No other top-level key is captured, so Data carries me alone.
     */
    private val RESPONSE_NAMES = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var me: Me? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Reading and writing wrap ValtaRiaAdapter2 identically; changing one
                // without the other breaks round-tripping.
                0 -> me = ValtaRiaAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response with no me key and one with me set to null both give Data(me = null).
        return Data(
            me = me,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("me")
        // obj() writes the braces around me, and nullable() writes JSON null when value.me is
        // null.
        ValtaRiaAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
}
