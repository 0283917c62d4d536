package app.graphql.adapter2

import app.graphql.queries.VideoWorkoutDetailsQuery
import j2.Adapter
import j2.CustomScalarAdapters
import j2.IntAdapter
import j2.StringAdapter
import n2.JsonReader
import n2.JsonWriter

/**
 * Reads and writes an Equipment item; id, name, icon and thumbnail are all required.
 */
object ProgramCardAdapter : Adapter<VideoWorkoutDetailsQuery.Equipment> {
    /**
     * The branch numbers follow this order: id 0, name 1, icon 2, thumbnail 3.
     */
    val responseNames =
        listOf(
            "id",
            "name",
            "icon",
            "thumbnail",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): VideoWorkoutDetailsQuery.Equipment {
        // These are nullable only while reading; the result requires every field.
        var _id: Int? = null
        var _name: String? = null
        var _icon: String? = null
        var _thumbnail: String? = null
        while (true) {
            when (reader.Y0(responseNames)) {
                0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _icon = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _thumbnail = StringAdapter.fromJson(reader, customScalarAdapters)
                else ->
                    break
            }
        }
        // Any field still null makes its !! throw NullPointerException, so incomplete equipment is
        // rejected.
        return VideoWorkoutDetailsQuery.Equipment(
            id = _id!!,
            name = _name!!,
            icon = _icon!!,
            thumbnail = _thumbnail!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VideoWorkoutDetailsQuery.Equipment,
    ) {
        // Keys are written in the same order as responseNames.
        writer.i1("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.i1("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.i1("icon")
        StringAdapter.toJson(writer, customScalarAdapters, value.icon)
        writer.i1("thumbnail")
        StringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
    }
}
