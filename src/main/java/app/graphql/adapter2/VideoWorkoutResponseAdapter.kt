/*
 * Decodes and encodes the top-level data of ActiveProgramQuery, whose only field is videoWorkout;
 * the nested object goes to ActiveProgramAdapter through obj().
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.queries.ActiveProgramQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoWorkoutResponseAdapter : Adapter<ActiveProgramQuery.Data> {
    private val RESPONSE_NAMES = listOf(
        "videoWorkout"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActiveProgramQuery.Data {
        var videoWorkout: ActiveProgramQuery.VideoWorkout? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() consumes the braces of the videoWorkout object for ActiveProgramAdapter,
                // and nullable() turns a JSON null into a null field.
                0 -> videoWorkout = ActiveProgramAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no !! here: a missing videoWorkout key and a JSON null both give Data with
        // videoWorkout = null instead of an exception.
        return ActiveProgramQuery.Data(
            videoWorkout = videoWorkout
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActiveProgramQuery.Data) {
        writer.name("videoWorkout")
        ActiveProgramAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.videoWorkout)
    }
}
