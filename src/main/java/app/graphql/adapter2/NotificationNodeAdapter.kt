/*
 * Decodes one pull notification whose concrete kind is given by __typename, reading that field
 * first and then the matching fragment from the same object. The reader must be rewindable:
 * PullNotificationsAdapter wraps this adapter with obj(true), which buffers each notification so
 * rewind can return to its first field. Writing goes the other way, emitting __typename and then
 * the fields of each non-null fragment into the one object the caller opened.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import app.graphql.queries.TrainingNotificationsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NotificationNodeAdapter : Adapter<TrainingNotificationsQuery.PullNotification> {
    val responseNames =
        listOf(
            "__typename",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TrainingNotificationsQuery.PullNotification {
        var _onTimer: TrainingNotificationsQuery.OnTimer? = null
        var _onJoinProgram: TrainingNotificationsQuery.OnJoinProgram? = null
        var __typename: String? = null
        // Only __typename is listed, so this pass skips every other field and leaves the reader at
        // the end of the object. That is why every fragment read below has to rewind first.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else ->
                    break
            }
        }

        // A notification without __typename fails here with IllegalStateException, since no
        // fragment could be chosen.
        check(__typename != null) { "__typename was not found" }

        var _onSimpleText: TrainingNotificationsQuery.OnSimpleText? = null
        // Each check tests __typename against a one-name set, and the three names differ, so at
        // most one fragment is filled. For "Timer", only onTimer is set; a typename matching none
        // leaves all three null.
        if (possibleTypes("SimpleText").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            // Each fragment is read from the same reader after reader.rewind(), and the same step comes
            // before every fragment read.
            reader.rewind()
            _onSimpleText = SimpleTextAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("JoinProgram").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            _onJoinProgram = JoinProgramAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("Timer").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            _onTimer = TimerAdapter.fromJson(reader, customScalarAdapters)
        }
        return TrainingNotificationsQuery.PullNotification(
            __typename = __typename,
            onSimpleText = _onSimpleText,
            onJoinProgram = _onJoinProgram,
            onTimer = _onTimer,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TrainingNotificationsQuery.PullNotification,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Fragment adapters write bare fields, so a present fragment's fields land flat beside
        // __typename in the same object.
        if (value.onSimpleText != null) {
            SimpleTextAdapter.toJson(writer, customScalarAdapters, value.onSimpleText)
        }
        if (value.onJoinProgram != null) {
            JoinProgramAdapter.toJson(writer, customScalarAdapters, value.onJoinProgram)
        }
        if (value.onTimer != null) {
            TimerAdapter.toJson(writer, customScalarAdapters, value.onTimer)
        }
    }
}
