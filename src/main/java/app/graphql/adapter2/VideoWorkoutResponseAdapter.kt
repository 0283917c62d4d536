package app.graphql.adapter2

import app.graphql.queries.ActiveProgramQuery
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Top-level data of the active program query. The single videoWorkout field may be null or absent.
 */
object VideoWorkoutResponseAdapter : Adapter<ActiveProgramQuery.ActiveProgramData> {
    private val RESPONSE_NAMES = listOf(
        "videoWorkout"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActiveProgramQuery.ActiveProgramData {
        var videoWorkout: ActiveProgramQuery.ActiveProgramVideoWorkout? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An absent key and an explicit null both leave videoWorkout as null.
                0 -> videoWorkout = Adapters.nullable(Adapters.obj(ActiveProgramAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ActiveProgramQuery.ActiveProgramData(
            videoWorkout = videoWorkout
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActiveProgramQuery.ActiveProgramData) {
        writer.name("videoWorkout")
        Adapters.nullable(Adapters.obj(ActiveProgramAdapter)).toJson(writer, customScalarAdapters, value.videoWorkout)
    }
}
