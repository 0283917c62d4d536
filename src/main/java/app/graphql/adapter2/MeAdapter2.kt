/*
 * Maps the top-level data of the training notifications query, a single nullable "me" object, to
 * and from TrainingNotificationsQuery.Data, handing the object's contents to
 * PullNotificationsAdapter.
 */
package app.graphql.adapter2

import app.graphql.queries.TrainingNotificationsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MeAdapter2 : Adapter<TrainingNotificationsQuery.Data> {
    val responseNames =
        listOf(
            "me",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TrainingNotificationsQuery.Data {
        var _me: TrainingNotificationsQuery.Me? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // obj() opens and closes the JSON object around PullNotificationsAdapter, which
                // reads only field names and values. nullable() turns a JSON null into a null me
                // without calling that adapter.
                0 ->
                    _me =
                        PullNotificationsAdapter
                            .obj()
                            .nullable()
                            .fromJson(reader, customScalarAdapters)
                else ->
                    break
            }
        }
        return TrainingNotificationsQuery.Data(
            me = _me,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TrainingNotificationsQuery.Data,
    ) {
        writer.name("me")
        // Uses the same wrapped adapter as fromJson, so a null me is written as JSON null and a
        // present one as a braced object.
        PullNotificationsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
}
