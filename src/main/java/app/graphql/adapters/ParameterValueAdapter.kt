/*
 * Maps a setting from the valtaRia data query, a parameter name and its value, to and from a
 * Setting; both fields are optional strings.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.NullableStringAdapter
import app.graphql.GetValtaRiaDataQuery.Setting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ParameterValueAdapter : Adapter<Setting>{
    /**
     * In the loop below, index 0 fills parameter and index 1 fills value.
     */
    private val RESPONSE_NAMES = listOf("parameter", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Setting {
        var parameter: String? = null
        var value: String? = null

        // Key order in the JSON does not matter, and a missing key yields null, so
        // {"parameter":"p"} reads as Setting(parameter = "p", value = null).
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> parameter = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Setting(
            parameter = parameter,
            value = value,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Setting) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Setting) {
        // Both keys are always written, parameter first, with JSON null for null values.
        writer.name("parameter")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.parameter)

        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
