/*
 * Defines a GraphQL query that fetches video workout details for a given workoutDate, along with
 * the Kotlin data classes its response is read into. A caller builds the query with a date, and
 * Apollo then calls document() for the operation text, serializeVariables to write the variables
 * and adapter() to turn the JSON response into Data. The nested classes follow the shape of the
 * selection set: Data holds VideoWorkout, which holds WorkoutDetails, whose exercise groups hold
 * exercises with their equipment, audio and video clips.
 */
package app.graphql.queries

import app.graphql.adapter2.QuerySerializer
import app.graphql.adapter2.VideoWorkoutAdapter2
import app.model2.AudioTypeEnum
import app.model2.ExerciseGroupType
import app.model2.ExerciseTypeEnum
import app.model2.ProgramAssetTypeEnum
import app.model2.QuerySchema
import app.model2.WorkoutDifficulty
import app.mutation.CustomScalarValue
import app.workout.query.WorkoutDetailsByDateQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The only variable is workoutDate, so one instance stands for one date's request.
 */
class VideoWorkoutDetailsQuery(val workoutDate: CustomScalarValue) : Query<VideoWorkoutDetailsQuery.Data> {
    override fun id(): String {
        // Returns the same constant id for every instance whatever the workoutDate, so only the
        // serialized variables tell two requests apart.
        return "a5624ab9eb4671a65c2f62543df4407bcc1189e6d944c9a5f66bcfee3ef69a5e"
    }

    override fun document(): String {
        return getDocument()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writing the variables is handed to QuerySerializer, which receives the whole query
        // rather than workoutDate alone.
        QuerySerializer.serialize(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> {
        // obj() wraps VideoWorkoutAdapter2 as an object adapter, so the response object's braces
        // are handled around the adapter's field reading.
        return VideoWorkoutAdapter2.obj()
    }

    override fun rootField(): CompiledField {
        // The root field takes its selections from WorkoutDetailsByDateQuery.INSTANCE, not from
        // this class's document string, and Apollo walks this compiled tree when it matches the
        // response against the schema.
        return CompiledField.Builder("data", QuerySchema.schema).selections(WorkoutDetailsByDateQuery.INSTANCE.selections).build()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoWorkoutDetailsQuery) return false
        // Equality depends only on workoutDate, which agrees with hashCode, so two queries built
        // for the same date count as equal and hash alike.
        if (workoutDate != other.workoutDate) return false

        return true
    }

    override fun hashCode(): Int {
        return workoutDate.hashCode()
    }

    override fun name(): String {
        // This name matches the operation name written in the document text.
        return "VideoWorkoutDetails"
    }

    override fun toString(): String {
        return "VideoWorkoutDetailsQuery(workoutDate=$workoutDate)"
    }

    /**
     * videoWorkout is nullable, so a response whose videoWorkout is null still reads into a Data.
     */
    data class Data(
        val videoWorkout: VideoWorkout?,
    ) : Query.Data

    data class VideoWorkout(
        val workoutDetails: WorkoutDetails?,
    )

    /**
     * The images, audio and video lists are filled from the three aliased assets selections in the
     * document, not from fields with those names on the server.
     */
    data class WorkoutDetails(
        val id: Int,
        val programId: Int,
        val name: String,
        val description: String,
        val duration: Int,
        val workoutDoneAt: CustomScalarValue?,
        val exercisesSkipped: List<String?>?,
        val image: String,
        val initialAudio: String,
        val programTitle: String,
        val exercisesCount: Int,
        val difficulty: WorkoutDifficulty?,
        val images: List<Image>?,
        val audio: List<Audio2>?,
        val video: List<Video>?,
        val exerciseGroups: List<ExerciseGroup?>?,
        val teaser: Teaser?,
    )

    data class Teaser(
        val name: String,
        val description: String,
        val videoUrl: String,
        val thumbnailUrl: String?,
        val duration: Int,
    )

    data class Image(
        val id: Int,
        val title: String,
        val url: String,
        val type: ProgramAssetTypeEnum,
    )

    data class Audio2(
        val id: Int,
        val title: String,
        val url: String,
        val type: ProgramAssetTypeEnum,
    )

    data class Video(
        val id: Int,
        val title: String,
        val url: String,
        val type: ProgramAssetTypeEnum,
    )

    data class ExerciseGroup(
        val id: Int,
        val name: String,
        val type: ExerciseGroupType?,
        val exercises: List<Exercise?>?,
    )

    data class Exercise(
        val id: Int,
        val groupExerciseId: Int,
        val uniqueId: String,
        val type: ExerciseTypeEnum?,
        val name: String,
        val description: String,
        val image: String,
        val duration: Int,
        val previewDuration: Int,
        val energyExpenditure: Int,
        val previewVideo: List<String?>?,
        val equipment: List<Equipment?>?,
        val audios: List<ExerciseAudio?>?,
        val videos: List<VideoClip?>?,
    )

    data class Equipment(
        val id: Int,
        val name: String,
        val icon: String,
        val thumbnail: String,
    )

    data class ExerciseAudio(
        val url: String,
        val start: Int,
        val type: AudioTypeEnum,
    )

    /**
     * The data list itself is non-null, but each of its entries may be null.
     */
    data class VideoClip(
        val data: List<String?>,
        val repeat: Int?,
        val description: String,
    )

    companion object {
        // GraphQL operation text sent with the request
        fun getDocument(): String {
            // The literal ${'$'} yields a plain dollar sign instead of opening a Kotlin string
            // template. The three aliases are needed because GraphQL forbids one response key from
            // carrying different arguments, so assets(type: image), assets(type: audio) and
            // assets(type: video) are each given their own key.
            val minifiedDoc = "query VideoWorkoutDetails(${'$'}workoutDate: Date!) { " +
                    "videoWorkout { workoutDetails(workoutDate: ${'$'}workoutDate) { " +
                    "id programId name description duration workoutDoneAt exercisesSkipped image initialAudio programTitle exercisesCount difficulty " +
                    "images: assets(type: image) { id title url type } " +
                    "audio: assets(type: audio) { id title url type } " +
                    "video: assets(type: video) { id title url type } " +
                    "exerciseGroups { id name type exercises { " +
                    "id groupExerciseId uniqueId type name description image duration previewDuration energyExpenditure previewVideo " +
                    "equipment { id name icon thumbnail } " +
                    "audios { url start type } " +
                    "videos { data repeat description } " +
                    "} } " +
                    "teaser { name description videoUrl thumbnailUrl duration } " +
                    "} } }"
            return minifiedDoc
        }
    }
}
