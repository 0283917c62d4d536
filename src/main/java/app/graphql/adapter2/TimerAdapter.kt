/*
 * Converts the fields of a timer notification between JSON and TrainingNotificationsQuery.OnTimer.
 * Unlike its sibling fragment adapters, it carries a deadline of a custom date-time scalar. All
 * four fields are nullable, and as with the others only names and values are handled, inside an
 * object the caller opened.
 */
package app.graphql.adapter2

import app.graphql.queries.TrainingNotificationsQuery
import app.model2.DateTimeScalarType
import app.mutation.CustomScalarValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TimerAdapter : Adapter<TrainingNotificationsQuery.OnTimer> {
    val responseNames =
        listOf(
            "id",
            "programId",
            "deadline",
            "text",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TrainingNotificationsQuery.OnTimer {
        var _id: Int? = null
        var _programId: Int? = null
        var _deadline: CustomScalarValue? = null
        var _text: String? = null
        // A key repeated in the object overwrites the earlier value, since each branch simply
        // reassigns its variable.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _programId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // The deadline adapter is looked up from customScalarAdapters by
                // DateTimeScalarType.dateTimeType on each read, so its conversion depends on what
                // the caller registered there. nullable() returns null for a JSON null without
                // consulting that adapter.
                2 -> _deadline = customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.dateTimeType).nullable().fromJson(reader, customScalarAdapters)
                3 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else ->
                    break
            }
        }
        return TrainingNotificationsQuery.OnTimer(
            id = _id,
            programId = _programId,
            deadline = _deadline,
            text = _text,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TrainingNotificationsQuery.OnTimer,
    ) {
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("programId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.programId)
        writer.name("deadline")
        // Uses the same scalar lookup as fromJson, so a deadline written here can be read back by
        // the same registered adapter.
        customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.dateTimeType).nullable().toJson(writer, customScalarAdapters, value.deadline)
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
