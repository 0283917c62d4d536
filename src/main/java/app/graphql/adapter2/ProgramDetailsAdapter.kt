package app.graphql.adapter2

import app.graphql.queries.ProgramAssetsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Wraps the single programDetails field of ProgramAssetsQuery.ProgramAssetsVideoWorkout.
 */
object ProgramDetailsAdapter : Adapter<ProgramAssetsQuery.ProgramAssetsVideoWorkout> {
    const val version = 8
    private val responseNames = listOf("programDetails")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ProgramAssetsQuery.ProgramAssetsVideoWorkout {
        var programDetails: ProgramAssetsQuery.ProgramDetails? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // The field is nullable, so a JSON null or an absent key both yield null, and no
                // value is asserted.
                0 -> programDetails = Adapters.nullable(Adapters.obj(MediaListsAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Building the result never throws on a missing field, unlike the asset adapters.
        return ProgramAssetsQuery.ProgramAssetsVideoWorkout(
            programDetails = programDetails
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProgramAssetsQuery.ProgramAssetsVideoWorkout
    ) {
        // Null is written out as an explicit JSON null, not by leaving out the key.
        writer.name("programDetails")
        Adapters.nullable(Adapters.obj(MediaListsAdapter)).toJson(writer, customScalarAdapters, value.programDetails)
    }
}
