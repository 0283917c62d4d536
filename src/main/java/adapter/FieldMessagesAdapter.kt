/*
 * Maps one entry of the validation details list, a field name plus its messages, between JSON and
 * Detail. ErrorResponseAdapter wraps it in obj() and list(), so each call here sees the fields of
 * a single object. Both values are nullable, so a missing key yields null rather than an error.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import survey.SaveUserSurveyResponseMutation.Detail

object FieldMessagesAdapter : Adapter<Detail> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Detail {
        var fieldName: String? = null
        var messages: List<String?>? = null

        loop@ while(true) {
            // Index 0 sets fieldName and 1 sets messages, in either arrival order; any other
            // result stops reading.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> fieldName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> messages = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return Detail(
                fieldName =  fieldName,
                messages =  messages
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Detail) {
        writer.name("fieldName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fieldName)
        writer.name("messages")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.messages)
    }

    /**
     * Positions here must stay in step with the when branches above.
     */
    private val RESPONSE_NAMES = listOf("fieldName", "messages")
}
