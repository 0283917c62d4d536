/*
 * Decodes and encodes ProgramAssetsQuery.VideoWorkout by passing its programDetails object to
 * MediaListsAdapter inside obj() and nullable(). No field is required. An empty object, or one
 * whose programDetails is null, gives a VideoWorkout whose programDetails is null.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.queries.ProgramAssetsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Wraps the single programDetails field of ProgramAssetsQuery.VideoWorkout.
 */
object ProgramDetailsAdapter : Adapter<ProgramAssetsQuery.VideoWorkout> {
    const val version = 8
    private val responseNames = listOf("programDetails")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ProgramAssetsQuery.VideoWorkout {
        var programDetails: ProgramAssetsQuery.ProgramDetails? = null
        // selectName skips any name other than programDetails, and the loop ends when it reports
        // no further match.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> programDetails = MediaListsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProgramAssetsQuery.VideoWorkout(
            programDetails = programDetails
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProgramAssetsQuery.VideoWorkout
    ) {
        writer.name("programDetails")
        // A null programDetails is written as an explicit JSON null under the name.
        MediaListsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.programDetails)
    }
}
