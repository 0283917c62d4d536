/*
 * Converts the fields of a join-program notification between JSON and a
 * TrainingNotificationsQuery.OnJoinProgram, in both directions, with every field nullable. It
 * reads and writes only field names and values, never the enclosing braces, so the caller must
 * already be inside the object. NotificationNodeAdapter calls it on a rewound reader and inlines
 * its output into the notification object.
 */
package app.graphql.adapter2

import app.graphql.queries.TrainingNotificationsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object JoinProgramAdapter : Adapter<TrainingNotificationsQuery.OnJoinProgram> {
    /**
     * The position of each name is the index selectName returns, so this order must match the
     * branches of the when in fromJson. Adding a field means appending a name and a branch with
     * that index.
     */
    val responseNames =
        listOf(
            "id",
            "programId",
            "text",
            "description",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TrainingNotificationsQuery.OnJoinProgram {
        var _id: Int? = null
        var _programId: Int? = null
        var _text: String? = null
        var _description: String? = null
        // Loops until selectName gives a result outside 0 to 3, such as -1 once no listed name
        // remains. A key that never appears leaves its variable null, and a repeated key keeps the
        // last value read.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _programId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else ->
                    break
            }
        }
        return TrainingNotificationsQuery.OnJoinProgram(
            id = _id,
            programId = _programId,
            text = _text,
            description = _description,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TrainingNotificationsQuery.OnJoinProgram,
    ) {
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("programId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.programId)
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
}
