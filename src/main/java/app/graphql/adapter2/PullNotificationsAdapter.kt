/*
 * Maps the me object of the training notifications query, which holds one nullable list of
 * notifications, to and from TrainingNotificationsQuery.Me by delegating each list element to
 * NotificationNodeAdapter.
 */
package app.graphql.adapter2

import app.graphql.queries.TrainingNotificationsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PullNotificationsAdapter : Adapter<TrainingNotificationsQuery.Me> {
    val responseNames =
        listOf(
            "pullNotifications",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TrainingNotificationsQuery.Me {
        var _pullNotifications: List<TrainingNotificationsQuery.PullNotification>? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // obj(true) buffers each element object so that NotificationNodeAdapter can rewind
                // inside it. list() reads the JSON array element by element, and nullable() lets a
                // JSON null leave pullNotifications null rather than an empty list.
                0 ->
                    _pullNotifications =
                        NotificationNodeAdapter.obj(true)
                            .list()
                            .nullable()
                            .fromJson(reader, customScalarAdapters)
                else ->
                    break
            }
        }
        return TrainingNotificationsQuery.Me(
            pullNotifications = _pullNotifications,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TrainingNotificationsQuery.Me,
    ) {
        writer.name("pullNotifications")
        // Writes with the same adapter chain as fromJson, so a round trip keeps the array shape
        // and the null case.
        NotificationNodeAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.pullNotifications)
    }
}
