/*
 * Serializes the mutation's input variables survey, context and response into JSON; decoding is
 * not supported. Each field goes to an adapter from adapters.enums. context and response are
 * written as non-null lists of objects.
 */
package adapter

import adapters.enums.KeyValueInputAdapter
import adapters.enums.QuestionInputAdapter
import adapters.enums.SurveyDataInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import survey.SaveUserSurveyResponseMutation

object SurveyInputAdapter : Adapter<SaveUserSurveyResponseMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveUserSurveyResponseMutation {
        // Decoding always throws IllegalStateException, so this adapter can only write.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes survey, context and response in that order as bare name/value pairs; the caller
     * supplies the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveUserSurveyResponseMutation) {
        writer.name("survey")
        SurveyDataInputAdapter.obj().toJson(writer, customScalarAdapters, value.survey)
        writer.name("context")
        KeyValueInputAdapter.obj().list().toJson(writer, customScalarAdapters, value.context)
        writer.name("response")
        QuestionInputAdapter.obj().list().toJson(writer, customScalarAdapters, value.response)
    }
}
