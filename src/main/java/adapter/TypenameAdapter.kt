/*
 * Reads and writes the success branch of the save result, which carries only __typename.
 * MutationResultAdapter calls it after a BasicMutationSuccess type match, with the reader rewound
 * to the object's start.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import survey.SaveUserSurveyResponseMutation.OnBasicMutationSuccess

object TypenameAdapter : Adapter<OnBasicMutationSuccess> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnBasicMutationSuccess {
        var typename: String? = null

        // Loops until selectName returns anything other than 0, keeping the last __typename seen.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // typename!! throws NullPointerException if __typename never appeared.
        return OnBasicMutationSuccess(
                __typename = typename!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnBasicMutationSuccess) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
