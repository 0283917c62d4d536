package app.graphql.adapter2

import adapters.enums.ModeTwoEnumAdapter
import app.graphql.model.ProgramCard
import app.graphql.model.VideoLink
import app.graphql.queries.VideoWorkoutDetailsQuery
import app.model2.ExerciseType
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Reads and writes one exercise object of the workout details response, field by field, in the
 * order of RESPONSE_NAMES.
 */
object ExerciseAdapter2 : Adapter<VideoWorkoutDetailsQuery.Exercise> {
    /**
     * The index of each name here is the branch number in fromJson, so reordering or inserting a
     * name requires renumbering every branch below it.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "groupExerciseId",
        "uniqueId",
        "type",
        "name",
        "description",
        "image",
        "duration",
        "previewDuration",
        "energyExpenditure",
        "previewVideo",
        "equipment",
        "audios",
        "videos"
    )

    /**
     * Fields may arrive in any order; each one is kept in a nullable local until the object ends.
     * A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoWorkoutDetailsQuery.Exercise {
        var id: Int? = null
        var groupExerciseId: Int? = null
        var uniqueId: String? = null
        var type: ExerciseType? = null
        var name: String? = null
        var description: String? = null
        var image: String? = null
        var duration: Int? = null
        var previewDuration: Int? = null
        var energyExpenditure: Int? = null
        var previewVideo: List<String?>? = null
        var equipment: List<ProgramCard?>? = null
        var audios: List<VideoLink?>? = null
        var videos: List<VideoWorkoutDetailsQuery.VideoClip?>? = null
        // selectName returns the index of the next known name; any other result ends the loop,
        // which is how the end of the object is detected.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> groupExerciseId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> uniqueId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // Only type and the four list fields may be absent or null; the other fields are
                // required.
                3 -> type = Adapters.nullable(ModeTwoEnumAdapter).fromJson(reader, customScalarAdapters)
                4 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> image = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> duration = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                8 -> previewDuration = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                9 -> energyExpenditure = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                10 -> previewVideo = Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters)
                // Both the list and each element may be null, so an equipment array like [card,
                // null] is kept as two entries.
                11 -> equipment = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ProgramCardAdapter)))).fromJson(reader, customScalarAdapters)
                12 -> audios = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(VideoLinkAdapter)))).fromJson(reader, customScalarAdapters)
                13 -> videos = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(DataRepeatAdapter)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A required field that never appeared, or was null, makes the !! throw a
        // NullPointerException rather than build a partial exercise.
        return VideoWorkoutDetailsQuery.Exercise(
            id = id!!,
            groupExerciseId = groupExerciseId!!,
            uniqueId = uniqueId!!,
            type = type,
            name = name!!,
            description = description!!,
            image = image!!,
            duration = duration!!,
            previewDuration = previewDuration!!,
            energyExpenditure = energyExpenditure!!,
            previewVideo = previewVideo,
            equipment = equipment,
            audios = audios,
            videos = videos
        )

    }

    /**
     * Writes every field in the same order as RESPONSE_NAMES, including nulls for the optional
     * ones, so the output can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoWorkoutDetailsQuery.Exercise) {
        writer.name("id")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("groupExerciseId")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.groupExerciseId)
        writer.name("uniqueId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.uniqueId)
        writer.name("type")
        Adapters.nullable(ModeTwoEnumAdapter).toJson(writer, customScalarAdapters, value.type)
        writer.name("name")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("image")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.image)
        writer.name("duration")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.duration)
        writer.name("previewDuration")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.previewDuration)
        writer.name("energyExpenditure")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.energyExpenditure)
        writer.name("previewVideo")
        Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.previewVideo)
        writer.name("equipment")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ProgramCardAdapter)))).toJson(writer, customScalarAdapters, value.equipment)
        writer.name("audios")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(VideoLinkAdapter)))).toJson(writer, customScalarAdapters, value.audios)
        writer.name("videos")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(DataRepeatAdapter)))).toJson(writer, customScalarAdapters, value.videos)
    }
}
