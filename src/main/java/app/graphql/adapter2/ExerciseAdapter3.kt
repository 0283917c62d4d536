/*
 * Maps one exercise between its JSON object and WorkoutDetailsByIdQuery.Exercise, covering
 * fourteen fields. Scalars go through IntAdapter, StringAdapter and AnyAdapter, and type goes
 * through ModeTwoEnumAdapter. The three object lists go through ImageAdapter, VideoSourceAdapter
 * and DataRepeatAdapter2. ExerciseGroupAdapter2 calls this adapter for each element of a group's
 * exercises list. Nine fields must be present, and the other five may be null or absent.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import adapters.enums.ModeTwoEnumAdapter
import app.graphql.queries.WorkoutDetailsByIdQuery
import app.model2.ExerciseTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExerciseAdapter3 : Adapter<WorkoutDetailsByIdQuery.Exercise> {
    const val version = 8
    /**
     * The positions in this list are the case numbers 0 to 13 in fromJson. Inserting or reordering
     * a name shifts every later index, so the when must change to match.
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
        var type: ExerciseTypeEnum? = null
        var name: String? = null
        var description: String? = null
        var image: String? = null
        var duration: Int? = null
        var previewDuration: Int? = null
        var energyExpenditure: Int? = null
        var previewVideo: List<Any>? = null
        var equipment: List<WorkoutDetailsByIdQuery.Equipment?>? = null
        var audios: List<WorkoutDetailsByIdQuery.AudioCue?>? = null
        var videos: List<WorkoutDetailsByIdQuery.VideoClip?>? = null
        // selectName returns the index of the next known name and skips names that are not in the
        // list. The loop stops when it returns anything else, which happens once the object is
        // exhausted.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> groupExerciseId = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> uniqueId = StringAdapter.fromJson(reader, customScalarAdapters)
                // type stays null both when the field is absent and when it is JSON null, because
                // nullable() returns null without calling ModeTwoEnumAdapter.
                3 -> type = ModeTwoEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
                8 -> previewDuration = IntAdapter.fromJson(reader, customScalarAdapters)
                9 -> energyExpenditure = IntAdapter.fromJson(reader, customScalarAdapters)
                // previewVideo is a list of untyped values read by AnyAdapter. The list itself may
                // be null, but it has no nullable() wrapper on its elements.
                10 -> previewVideo = AnyAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                // Read the chain from the inside out: each element is an object or null, and the
                // whole list may be null. For example, [null, {...}] gives a two-element list
                // whose first entry is null.
                11 -> equipment = ImageAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                12 -> audios = VideoSourceAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                13 -> videos = DataRepeatAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If any of the nine required fields is absent, this throws a NullPointerException. type
        // and the four lists pass through as null.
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

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: WorkoutDetailsByIdQuery.Exercise
    ) {
        // Fields are written in the order of responseNames, whatever order they were read in. The
        // enclosing braces are left to the caller's obj() wrapper.
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("groupExerciseId")
        IntAdapter.toJson(writer, customScalarAdapters, value.groupExerciseId)
        writer.name("uniqueId")
        StringAdapter.toJson(writer, customScalarAdapters, value.uniqueId)
        writer.name("type")
        ModeTwoEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("image")
        StringAdapter.toJson(writer, customScalarAdapters, value.image)
        writer.name("duration")
        IntAdapter.toJson(writer, customScalarAdapters, value.duration)
        writer.name("previewDuration")
        IntAdapter.toJson(writer, customScalarAdapters, value.previewDuration)
        writer.name("energyExpenditure")
        IntAdapter.toJson(writer, customScalarAdapters, value.energyExpenditure)
        writer.name("previewVideo")
        // Each field is written through the same wrapper chain that reads it in fromJson, so a
        // null list becomes a JSON null and a null element stays null inside the array.
        AnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.previewVideo)
        writer.name("equipment")
        ImageAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.equipment)
        writer.name("audios")
        VideoSourceAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.audios)
        writer.name("videos")
        DataRepeatAdapter2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.videos)
    }
}
