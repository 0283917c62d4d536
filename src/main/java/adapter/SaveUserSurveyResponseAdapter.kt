/*
 * Maps the Me object, whose only field is the survey-save result, by delegating to
 * MutationResultAdapter wrapped as a buffered, nullable object. MeAdapter calls into this adapter
 * and this one calls MutationResultAdapter, which forms the read path Data, then Me, then the
 * result, then the fragment adapters.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import survey.SaveUserSurveyResponseMutation.SaveUserSurveyResponse
import survey.SaveUserSurveyResponseMutation.Me

object SaveUserSurveyResponseAdapter : Adapter<Me> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Me {
        var saveUserSurveyResponse: SaveUserSurveyResponse? = null

        // If the key is absent the result is null, and if it repeats the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // buffered, so the polymorphic adapter can rewind the reader
            saveUserSurveyResponse = MutationResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }

        return Me(
                saveUserSurveyResponse = saveUserSurveyResponse
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Me) {
        writer.name("saveUserSurveyResponse")
        MutationResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.saveUserSurveyResponse)
    }

    /**
     * This is the only field name recognised, at index 0.
     */
    private val RESPONSE_NAMES = listOf("saveUserSurveyResponse")
}
