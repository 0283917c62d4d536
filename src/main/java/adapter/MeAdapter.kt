/*
 * Reads and writes the mutation's top-level Data, whose only field "me" is delegated to
 * SaveUserSurveyResponseAdapter. If "me" is absent or null, the result is Data(me = null).
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import survey.SaveUserSurveyResponseMutation.Data
import survey.SaveUserSurveyResponseMutation.Me

object MeAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var me: Me? = null

        // Runs while the next name is "me"; if the key repeats, the last value read wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            me = SaveUserSurveyResponseAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }

        return Data(
                me = me
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("me")
        SaveUserSurveyResponseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }

    private val RESPONSE_NAMES = listOf("me")
}
