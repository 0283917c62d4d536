/*
 * Decodes and encodes the top-level Data of ProgramDetailsQuery. Its only field, videoWorkout, is
 * handed to ProgramDetailsRootAdapter wrapped in obj() and nullable(). A null or missing
 * videoWorkout gives a Data whose field is null, not an error.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.queries.ProgramDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AltVideoWorkoutAdapter : Adapter<ProgramDetailsQuery.Data> {
    const val version = 8
    private val responseNames = listOf("videoWorkout")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ProgramDetailsQuery.Data {
        var videoWorkout: ProgramDetailsQuery.VideoWorkout? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // obj() consumes the braces of the nested object. nullable() turns a JSON null
                // into null before ProgramDetailsRootAdapter is reached.
                0 -> videoWorkout = ProgramDetailsRootAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProgramDetailsQuery.Data(
            videoWorkout = videoWorkout
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProgramDetailsQuery.Data
    ) {
        writer.name("videoWorkout")
        // A null videoWorkout is written as an explicit JSON null under the name, not left out.
        ProgramDetailsRootAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.videoWorkout)
    }
}
