package app.graphql.adapter2

import adapters.enums.KindEnumAdapter
import app.graphql.queries.VideoWorkoutDetailsQuery
import app.model2.DateTimeScalarType
import app.model2.WorkoutDifficulty
import app.mutation.CustomScalarValue
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Reads and writes WorkoutDetails. The indexes in FIELD_NAMES must stay in step with the when
 * branches in fromJson. Inserting a name shifts every later index, so each field would be read
 * with the wrong adapter.
 */
object ProgramAdapter : Adapter<VideoWorkoutDetailsQuery.WorkoutDetails> {
    private val FIELD_NAMES = listOf("id", "programId", "name", "description", "duration", "workoutDoneAt", "exercisesSkipped",
    "image", "initialAudio", "programTitle", "exercisesCount", "difficulty", "images", "audio", "video", "exerciseGroups", "teaser")

    /**
     * Each field starts as null and is filled in only when its key is read. Keys may arrive in any
     * order. The loop ends at the first key outside FIELD_NAMES, or at the end of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoWorkoutDetailsQuery.WorkoutDetails {
        var id: Int? = null
        var programId: Int? = null
        var name: String? = null
        var description: String? = null
        var duration: Int? = null
        var workoutDoneAt: CustomScalarValue? = null
        var exercisesSkipped: List<Int>? = null
        var image: String? = null
        var initalAudio: String? = null
        var programTitle: String? = null
        var exercisesCount: Int? = null
        var difficulty: WorkoutDifficulty? = null
        var images: List<MediaLink>? = null
        var audio: List<WorkoutVideo>? = null
        var video: List<WebLink>? = null
        var exerciseGroups: List<ExerciseGroup?>? = null
        var teaser: VideoWorkoutDetailsQuery.Teaser? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The required fields (id, programId, name, description, duration, image,
                // initialAudio, programTitle, exercisesCount) use non-nullable adapters. If one is
                // missing, the !! in the return throws a NullPointerException.
                0 -> id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> programId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> duration = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                // The date-time value is decoded by whatever adapter customScalarAdapters has
                // registered for dateTimeType. A JSON null gives null here.
                5 -> workoutDoneAt = Adapters.nullable(customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.dateTimeType)).fromJson(reader, customScalarAdapters)
                6 -> exercisesSkipped = Adapters.nullable(Adapters.list(Adapters.i)).fromJson(reader, customScalarAdapters)
                7 -> image = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> initalAudio = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                9 -> programTitle = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                10 -> exercisesCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                11 -> difficulty = Adapters.nullable(KindEnumAdapter).fromJson(reader, customScalarAdapters)
                12 -> images = Adapters.nullable(Adapters.list(Adapters.obj(MediaLinkAdapter, false))).fromJson(reader, customScalarAdapters)
                13 -> audio = Adapters.nullable(Adapters.list(Adapters.obj(WorkoutVideoAdapter, false))).fromJson(reader, customScalarAdapters)
                14 -> video = Adapters.nullable(Adapters.list(Adapters.obj(WebLinkAdapter, false))).fromJson(reader, customScalarAdapters)
                // Both the list and each of its elements may be null. A list such as [group, null]
                // keeps the null entry.
                15 -> exerciseGroups = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ExerciseGroupAdapter, false)))).fromJson(reader, customScalarAdapters)
                16 -> teaser = Adapters.nullable(Adapters.obj(VideoAdapter2, false)).fromJson(reader, customScalarAdapters)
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoWorkoutDetailsQuery.WorkoutDetails) {
        // Writes every key in the same order as FIELD_NAMES. Nullable fields are written as
        // explicit JSON nulls rather than left out.
        writer.name("id")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("programId")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.programId)
        writer.name("name")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("duration")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.duration)
        writer.name("workoutDoneAt")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateTimeScalarType.dateTimeType)).toJson(writer, customScalarAdapters, value.workoutDoneAt)
        writer.name("exercisesSkipped")
        Adapters.nullable(Adapters.list(Adapters.i)).toJson(writer, customScalarAdapters, value.exercisesSkipped)
        writer.name("image")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.image)
        // The key written here is "initialAudio", the same key that index 8 reads back into
        // initalAudio.
        writer.name("initialAudio")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.initialAudio)
        writer.name("programTitle")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.programTitle)
        writer.name("exercisesCount")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.exercisesCount)
        writer.name("difficulty")
        Adapters.nullable(KindEnumAdapter).toJson(writer, customScalarAdapters, value.difficulty)
        writer.name("images")
        Adapters.nullable(Adapters.list(Adapters.obj(MediaLinkAdapter, false))).toJson(writer, customScalarAdapters, value.images)
        writer.name("audio")
        Adapters.nullable(Adapters.list(Adapters.obj(WorkoutVideoAdapter, false))).toJson(writer, customScalarAdapters, value.audio)
        writer.name("video")
        Adapters.nullable(Adapters.list(Adapters.obj(WebLinkAdapter, false))).toJson(writer, customScalarAdapters, value.video)
        writer.name("exerciseGroups")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ExerciseGroupAdapter, false)))).toJson(writer, customScalarAdapters, value.exerciseGroups)
        writer.name("teaser")
        Adapters.nullable(Adapters.obj(VideoAdapter2, false)).toJson(writer, customScalarAdapters, value.teaser)
    }
}
