package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import graphql.SurveyMutation.Me
import graphql.SurveyMutation.SaveUserSurveyResponse

object MeAdapter : Adapter<Me> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Me {
        var me: SaveUserSurveyResponse? = null

        // Reads only the "me" field; the loop stops at the first name not in the list, and a
        // repeated "me" overwrites the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            me = SaveUserSurveyResponseAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }

        return Me(
                me = me
        )
    }

    /**
     * Always writes the "me" key, emitting null when there is no response.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Me) {
        writer.name("me")
        SaveUserSurveyResponseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }

    private val RESPONSE_NAMES = listOf("me")
}
