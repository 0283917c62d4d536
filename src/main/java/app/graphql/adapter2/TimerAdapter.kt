package app.graphql.adapter2

import app.graphql.queries.TrainingNotificationsQuery
import app.model2.DateTimeScalarType
import app.mutation.CustomScalarValue
import j2.Adapter
import j2.CustomScalarAdapters
import j2.NullableIntAdapter
import j2.NullableStringAdapter
import j2.nullable
import n2.JsonReader
import n2.JsonWriter

/**
 * Reads and writes the Timer fragment; deadline is a custom date-time scalar rather than a
 * built-in type.
 */
object TimerAdapter : Adapter<TrainingNotificationsQuery.OnTimer> {
    /**
     * The order here sets the branch numbers: id 0, programId 1, deadline 2, text 3.
     */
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
        // Holds whatever value the registered date-time adapter produces, and null when deadline
        // is absent or null.
        var _deadline: CustomScalarValue? = null
        var _text: String? = null
        while (true) {
            when (reader.Y0(responseNames)) {
                0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _programId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // The adapter comes from customScalarAdapters under
                // DateTimeScalarType.dateTimeType, so how deadline is converted depends on what is
                // registered there.
                2 -> _deadline = customScalarAdapters.g<CustomScalarValue>(DateTimeScalarType.dateTimeType).nullable().fromJson(reader, customScalarAdapters)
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
        writer.i1("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.i1("programId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.programId)
        writer.i1("deadline")
        // Uses the same registered adapter as fromJson, so a deadline is written back in the same
        // form it was read.
        customScalarAdapters.g<CustomScalarValue>(DateTimeScalarType.dateTimeType).nullable().toJson(writer, customScalarAdapters, value.deadline)
        writer.i1("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
