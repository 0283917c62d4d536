/*
 * Maps the save-cycle mutation's top-level data. Its only field, me, is read and written through
 * ValtaRiaAdapter3.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.SaveCycleMutation.Data
import app.graphql.SaveCycleMutation.Me
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Top-level data for the save-cycle mutation, delegating me to ValtaRiaAdapter3.
 */
object ViewerAdapter : Adapter<Data> {

    /**
     * Keys other than me are not matched, so they do not reach Data.
     */
    private val RESPONSE_NAMES = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var me: Me? = null
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // Reading and writing wrap ValtaRiaAdapter3 the same way; change both
                // together.
                0 -> me = ValtaRiaAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If me is absent or JSON null, Data.me is null.
        return Data(
                me = me,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("me")
        // obj() writes the braces around me and nullable() writes null when value.me is null,
        // matching how fromJson reads it.
        ValtaRiaAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
}
