/*
 * Maps one exercise of the workout details response between JSON and
 * VideoWorkoutDetailsQuery.Exercise. fromJson matches each incoming key against RESPONSE_NAMES and
 * decodes its value with the adapter for that slot. Only after the object's known keys run out
 * does it check the required fields and build the Exercise. Nested equipment, audio and video
 * entries go to ProgramCardAdapter, VideoLinkAdapter and DataRepeatAdapter, each wrapped in obj()
 * so every element's braces are consumed around it. toJson writes the same fourteen keys, in list
 * order, into an object its caller has opened.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import adapters.enums.ModeTwoEnumAdapter
import app.graphql.queries.VideoWorkoutDetailsQuery
import app.model2.ExerciseTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExerciseAdapter2 : Adapter<VideoWorkoutDetailsQuery.Exercise> {
    /**
     * selectName returns the index of the matched name and the when branches below key on those
     * indices, so this list and the branches must change together.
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

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoWorkoutDetailsQuery.Exercise {
        // Every field starts as null so that a missing key can be detected after the loop; the
        // nine non-nullable ones are then checked with !!.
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
        var previewVideo: List<String?>? = null
        var equipment: List<VideoWorkoutDetailsQuery.Equipment?>? = null
        var audios: List<VideoWorkoutDetailsQuery.ExerciseAudio?>? = null
        var videos: List<VideoWorkoutDetailsQuery.VideoClip?>? = null
        // Keys may arrive in any order, and the loop ends when selectName returns a value with no
        // branch, which marks the end of the object's known fields.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> groupExerciseId = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> uniqueId = StringAdapter.fromJson(reader, customScalarAdapters)
                // Wrapped in nullable(), so a JSON null for type gives a null ExerciseTypeEnum and
                // never reaches ModeTwoEnumAdapter.
                3 -> type = ModeTwoEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
                8 -> previewDuration = IntAdapter.fromJson(reader, customScalarAdapters)
                9 -> energyExpenditure = IntAdapter.fromJson(reader, customScalarAdapters)
                // Reads an optional array of optional strings: null yields null, while ["x", null]
                // yields a two-element list holding a null.
                10 -> previewVideo = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                // Read the wrapper chain from the inside out: obj() handles one JSON object, the
                // first nullable() allows null elements, list() reads the array, and the outer
                // nullable() lets the whole field be null, giving List<Equipment?>?.
                11 -> equipment = ProgramCardAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                12 -> audios = VideoLinkAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                13 -> videos = DataRepeatAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If a required key is absent from the response, its !! throws NullPointerException here,
        // after the whole object has been read; the five optional fields pass through unchanged.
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
     * Emits every key, including optional ones whose value is null, so a round trip keeps explicit
     * nulls instead of dropping keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoWorkoutDetailsQuery.Exercise) {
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
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.previewVideo)
        writer.name("equipment")
        ProgramCardAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.equipment)
        writer.name("audios")
        VideoLinkAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.audios)
        writer.name("videos")
        // Uses the same wrapper chain as fromJson, so output written here can be read back by this
        // adapter.
        DataRepeatAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.videos)
    }
}
