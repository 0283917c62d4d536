/*
 * Converts a single validation detail of the save-cycle mutation, a field name plus its messages,
 * to and from a Detail. The JSON shape matches the one ErrorFieldAdapter handles, but the target
 * type belongs to SaveCycleMutation.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import app.graphql.SaveCycleMutation.Detail
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ErrorFieldListAdapter : Adapter<Detail> {

    private val RESPONSE_NAMES = listOf("fieldName", "messages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Detail {
        var fieldName: String? = null
        var messages: List<String?>? = null
        // The two keys may arrive in either order. Any key never seen leaves its variable null,
        // and the loop stops on any result other than 0 or 1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> fieldName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> messages = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Detail(
                fieldName = fieldName,
                messages = messages
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Detail) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Detail) {
        writer.name("fieldName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fieldName)

        writer.name("messages")
        // A null messages value is written as JSON null and an empty list as [], so the two cases
        // stay distinct when read back.
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.messages)
    }
}
