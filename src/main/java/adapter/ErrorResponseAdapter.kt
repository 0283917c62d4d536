/*
 * Converts the validation-failure branch of the survey-save result between JSON and
 * OnValidationException. fromJson reads the four fields in whatever order they arrive and hands
 * each entry of the nested details list to FieldMessagesAdapter. toJson writes the same four
 * fields in a fixed order. MutationResultAdapter calls fromJson only after rewinding the reader,
 * so reading starts at the object's first field.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import survey.SaveUserSurveyResponseMutation.OnValidationException
import survey.SaveUserSurveyResponseMutation.Detail

object ErrorResponseAdapter : Adapter<OnValidationException> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnValidationException {
        var typename: String? = null
        var code: Int? = null
        var messages: List<String?>? = null
        var details: List<Detail?>? = null

        loop@ while(true) {
            // selectName gives the position of the next field name in RESPONSE_NAMES, where 0 to 3
            // pick a branch; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> code = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> messages = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                // details is a nullable list of nullable objects, and obj() lets
                // FieldMessagesAdapter read each entry's fields inside its own JSON object.
                3 -> details = FieldMessagesAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // typename!! throws NullPointerException when __typename was absent, while code, messages
        // and details just stay null.
        return OnValidationException(
                __typename = typename!!,
                code =  code,
                messages =  messages,
                details =  details
        )
    }

    /**
     * Only name/value pairs are written here; the enclosing object's braces come from the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnValidationException) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("code")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("messages")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.messages)
        writer.name("details")
        FieldMessagesAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.details)
    }

    /**
     * The order of this list must match the when branch indices in fromJson.
     */
    private val RESPONSE_NAMES = listOf("__typename", "code", "messages", "details")
}
