package app.graphql.adapter2

import adapters.enums.ModeTwoEnumAdapter
import app.graphql.queries.WorkoutDetailsByIdQuery
import app.model2.ExerciseType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Maps one exercise; scalars apart from type are required, while type and the four lists may be
 * null.
 */
object ExerciseAdapter3 : Adapter<WorkoutDetailsByIdQuery.Exercise> {
    const val version = 8
    /**
     * Index in this list equals the branch number in fromJson, so inserting a name shifts all
     * later branches.
     */
    private val responseNames = listOf(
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

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): WorkoutDetailsByIdQuery.Exercise {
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
        var previewVideo: List<Any>? = null
        var equipment: List<WorkoutDetailsByIdQuery.Equipment?>? = null
        var audios: List<WorkoutDetailsByIdQuery.Audio?>? = null
        var videos: List<WorkoutDetailsByIdQuery.Video?>? = null
        // Field order in the response does not matter; the loop ends when no listed name follows.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                1 -> groupExerciseId = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                2 -> uniqueId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // Only type among the scalars is wrapped as nullable, so a JSON null is allowed
                // for it alone.
                3 -> type = Adapters.nullable(ModeTwoEnumAdapter).fromJson(reader, customScalarAdapters)
                4 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                5 -> description = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                6 -> image = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                7 -> duration = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                8 -> previewDuration = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                9 -> energyExpenditure = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                // previewVideo elements are left untyped and kept as whatever anyAdapter produces.
                10 -> previewVideo = Adapters.nullable(Adapters.list(Adapters.anyAdapter)).fromJson(reader, customScalarAdapters)
                // Both the list and each element may be null, so an entry like [null, {...}] keeps
                // its null slot.
                11 -> equipment = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ImageAdapter)))).fromJson(reader, customScalarAdapters)
                // Audio entries go through VideoSourceAdapter and video entries through
                // DataRepeatAdapter2.
                12 -> audios = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(VideoSourceAdapter)))).fromJson(reader, customScalarAdapters)
                13 -> videos = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(DataRepeatAdapter2)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Any required scalar that is absent or null makes this throw; the nullable fields pass
        // through as read.
        return WorkoutDetailsByIdQuery.Exercise(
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
     * Writes every field, including nulls, into an object opened by the caller, in the same order
     * as responseNames.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: WorkoutDetailsByIdQuery.Exercise
    ) {
        writer.name("id")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("groupExerciseId")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.groupExerciseId)
        writer.name("uniqueId")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.uniqueId)
        writer.name("type")
        Adapters.nullable(ModeTwoEnumAdapter).toJson(writer, customScalarAdapters, value.type)
        writer.name("name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("image")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.image)
        writer.name("duration")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.duration)
        writer.name("previewDuration")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.previewDuration)
        writer.name("energyExpenditure")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.energyExpenditure)
        writer.name("previewVideo")
        Adapters.nullable(Adapters.list(Adapters.anyAdapter)).toJson(writer, customScalarAdapters, value.previewVideo)
        writer.name("equipment")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ImageAdapter)))).toJson(writer, customScalarAdapters, value.equipment)
        writer.name("audios")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(VideoSourceAdapter)))).toJson(writer, customScalarAdapters, value.audios)
        writer.name("videos")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(DataRepeatAdapter2)))).toJson(writer, customScalarAdapters, value.videos)
    }
}
