package app.graphql.adapter2

import app.graphql.queries.ProgramAssetsQuery
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Maps the root field "videoWorkout" to ProgramAssetsData. The nested object goes through
 * ProgramDetailsAdapter without buffering.
 */
object VideoWorkoutAdapter3 : Adapter<ProgramAssetsQuery.ProgramAssetsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramAssetsQuery.ProgramAssetsData = run {
        var __videoWorkout: ProgramAssetsQuery.ProgramAssetsVideoWorkout? = null
        while (true) {
            when (reader.selectName(ROOT_FIELD_NAMES)) {
                // When the value is null or the key is absent, videoWorkout stays null. The result
                // is still built in that case.
                0 -> __videoWorkout = Adapters.nullable(Adapters.obj(ProgramDetailsAdapter, false))
                    .fromJson(reader, customScalarAdapters)
                else ->  break
            }
        }
        ProgramAssetsQuery.ProgramAssetsData(
            videoWorkout = __videoWorkout,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramAssetsQuery.ProgramAssetsData) {
        writer.name("videoWorkout")
        Adapters.nullable(Adapters.obj(ProgramDetailsAdapter, false)).toJson(writer, customScalarAdapters, value.videoWorkout)
    }


    private val ROOT_FIELD_NAMES: List<String> = listOf("videoWorkout")
}
