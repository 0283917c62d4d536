/*
 * Converts the fields of a simple-text notification between JSON and
 * TrainingNotificationsQuery.OnSimpleText, all nullable, reading and writing names and values only
 * inside an object the caller opened. NotificationNodeAdapter calls it after rewinding when
 * __typename is "SimpleText".
 */
package app.graphql.adapter2

import app.graphql.queries.TrainingNotificationsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SimpleTextAdapter : Adapter<TrainingNotificationsQuery.OnSimpleText> {
    /**
     * Index order here is the branch order in fromJson: "text" at position 2 must stay matched
     * with the branch that assigns _text.
     */
    val responseNames =
        listOf(
            "id",
            "programId",
            "text",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TrainingNotificationsQuery.OnSimpleText {
        var _id: Int? = null
        var _programId: Int? = null
        var _text: String? = null
        // Stops when selectName returns no listed index. For an object carrying only text, id and
        // programId stay null and the result is OnSimpleText(null, null, text).
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _programId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else ->
                    break
            }
        }
        return TrainingNotificationsQuery.OnSimpleText(
            id = _id,
            programId = _programId,
            text = _text,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TrainingNotificationsQuery.OnSimpleText,
    ) {
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("programId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.programId)
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
