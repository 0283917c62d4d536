/*
 * Decodes and encodes VideoWorkoutDetailsQuery.WorkoutDetails, a flat object of 17 fields. The
 * fields mix plain scalars, a date-time custom scalar, an enum and several nested lists. fromJson
 * keeps one nullable local per field, fills it by the index selectName returns and builds the
 * result when no listed field remains. toJson writes the same 17 names in list order. Nested
 * objects go to MediaLinkAdapter, WorkoutVideoAdapter, WebLinkAdapter, ExerciseGroupAdapter and
 * VideoAdapter2 through obj() and list() wrappers.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import adapters.enums.KindEnumAdapter
import app.graphql.queries.VideoWorkoutDetailsQuery
import app.model2.DateTimeScalarType
import app.model2.WorkoutDifficulty
import app.mutation.CustomScalarValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProgramAdapter : Adapter<VideoWorkoutDetailsQuery.WorkoutDetails> {
    /**
     * Positions 0 to 16 in this list are the when branches in fromJson. The key initialAudio is
     * index 8 even though its local is spelled initalAudio.
     */
    private val FIELD_NAMES = listOf("id", "programId", "name", "description", "duration", "workoutDoneAt", "exercisesSkipped",
    "image", "initialAudio", "programTitle", "exercisesCount", "difficulty", "images", "audio", "video", "exerciseGroups", "teaser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoWorkoutDetailsQuery.WorkoutDetails {
        var id: Int? = null
        var programId: Int? = null
        var name: String? = null
        var description: String? = null
        var duration: Int? = null
        // Typed CustomScalarValue to match responseAdapterFor<CustomScalarValue> in branch 5.
        var workoutDoneAt: CustomScalarValue? = null
        var exercisesSkipped: List<String?>? = null
        var image: String? = null
        var initalAudio: String? = null
        var programTitle: String? = null
        var exercisesCount: Int? = null
        var difficulty: WorkoutDifficulty? = null
        var images: List<VideoWorkoutDetailsQuery.Image>? = null
        var audio: List<VideoWorkoutDetailsQuery.Audio2>? = null
        var video: List<VideoWorkoutDetailsQuery.Video>? = null
        var exerciseGroups: List<VideoWorkoutDetailsQuery.ExerciseGroup?>? = null
        var teaser: VideoWorkoutDetailsQuery.Teaser? = null

        // The loop leaves only through the else branch. It requires id, programId, name,
        // description, duration, image, initialAudio, programTitle and exercisesCount, and any of
        // these that is absent is still null, so its !! throws NullPointerException. The other
        // eight fields pass through as null.
        while (true) {
            // Fields may arrive in any order. Each branch overwrites its local, so a key repeated
            // in the response keeps its last value.
            when (reader.selectName(FIELD_NAMES)) {
                // The Int and String adapters for the required fields are not wrapped in
                // nullable(), so a JSON null is not an accepted value for them.
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> programId = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
                // The date-time adapter is looked up in customScalarAdapters under
                // DateTimeScalarType.dateTimeType on every read. The caller's registration decides
                // how the value is decoded, and nullable() lets a JSON null leave workoutDoneAt
                // null.
                5 -> workoutDoneAt = (customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.dateTimeType)).nullable().fromJson(reader, customScalarAdapters)
                // Both the array and its entries may be null; for example, ["a", null] gives a
                // two-item list.
                6 -> exercisesSkipped = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                7 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> initalAudio = StringAdapter.fromJson(reader, customScalarAdapters)
                9 -> programTitle = StringAdapter.fromJson(reader, customScalarAdapters)
                10 -> exercisesCount = IntAdapter.fromJson(reader, customScalarAdapters)
                // Unlike the scalar fields above it, difficulty is wrapped in nullable(). It may
                // be null or missing and is passed on without !!.
                11 -> difficulty = KindEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                // For images, audio and video, nullable() sits only outside list(). The array may
                // be null, but its elements may not.
                12 -> images = MediaLinkAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                13 -> audio = WorkoutVideoAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                14 -> video = WebLinkAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                // exerciseGroups also has nullable() inside list(), so [null] is accepted here but
                // not for the three lists above.
                15 -> exerciseGroups = ExerciseGroupAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // teaser is a single nullable object read by VideoAdapter2, and it may be missing.
                16 -> teaser = VideoAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else ->  return VideoWorkoutDetailsQuery.WorkoutDetails(
                    id = id!!,
                    programId = programId!!,
                    name = name!!,
                    description = description!!,
                    duration = duration!!,
                    workoutDoneAt = workoutDoneAt,
                    exercisesSkipped = exercisesSkipped,
                    image = image!!,
                    initialAudio = initalAudio!!,
                    programTitle = programTitle!!,
                    exercisesCount = exercisesCount!!,
                    difficulty = difficulty,
                    images = images,
                    audio = audio,
                    video = video,
                    exerciseGroups = exerciseGroups,
                    teaser = teaser
                )
            }
        }
    }

    /**
     * Writes the 17 pairs in FIELD_NAMES order with the same wrapper stack per field as fromJson,
     * leaving the enclosing braces to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoWorkoutDetailsQuery.WorkoutDetails) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("programId")
        IntAdapter.toJson(writer, customScalarAdapters, value.programId)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("duration")
        IntAdapter.toJson(writer, customScalarAdapters, value.duration)
        // The date-time adapter is looked up again here, so the registered adapter must encode as
        // well as decode. A null workoutDoneAt is written as JSON null through nullable().
        writer.name("workoutDoneAt")
        (customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.dateTimeType)).nullable().toJson(writer, customScalarAdapters, value.workoutDoneAt)
        writer.name("exercisesSkipped")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.exercisesSkipped)
        writer.name("image")
        StringAdapter.toJson(writer, customScalarAdapters, value.image)
        // Written under initialAudio, the same key fromJson reads at index 8.
        writer.name("initialAudio")
        StringAdapter.toJson(writer, customScalarAdapters, value.initialAudio)
        writer.name("programTitle")
        StringAdapter.toJson(writer, customScalarAdapters, value.programTitle)
        writer.name("exercisesCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.exercisesCount)
        writer.name("difficulty")
        KindEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.difficulty)
        writer.name("images")
        MediaLinkAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.images)
        writer.name("audio")
        WorkoutVideoAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.audio)
        writer.name("video")
        WebLinkAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.video)
        writer.name("exerciseGroups")
        ExerciseGroupAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.exerciseGroups)
        writer.name("teaser")
        VideoAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.teaser)
    }
}
