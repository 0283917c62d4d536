/*
 * Defines an Apollo GraphQL query that fetches one video workout's full details by its integer id,
 * along with the Kotlin data classes its response is parsed into. The query object gives the
 * Apollo runtime the document text, an operation name and a constant id. Variables are written
 * through WorkoutDetailsByIdQueryAdapter, and responses are read through VideoWorkoutAdapter4.
 * Parsed results nest as Data, then VideoWorkout, then WorkoutDetails, which holds assets,
 * exercise groups with their exercises, and a teaser.
 */
package app.graphql.queries

import app.graphql.adapter2.VideoWorkoutAdapter4
import app.graphql.adapter2.WorkoutDetailsByIdQueryAdapter
import app.workout.query.WorkoutDetailsByIdQuery as WorkoutDetailsByIdQuerySelections
import app.model2.AudioTypeEnum
import app.model2.ExerciseGroupType
import app.model2.ExerciseTypeEnum
import app.model2.ProgramAssetTypeEnum
import app.model2.QuerySchema
import app.model2.WorkoutDifficulty
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * workoutId is the only variable and fills the non-null $workoutId argument of the document, so
 * each distinct id is a distinct query value under data-class equality.
 */
public data class WorkoutDetailsByIdQuery(
  public val workoutId: Int,
) : Query<WorkoutDetailsByIdQuery.Data> {
  public override fun id(): String =
      "99d97ba6c5a7142c395da1aa3a2a5903fe60084b77a085d0d1502048abea5aba"

  public override fun document(): String = QUERY_DOCUMENT

  public override fun name(): String = "WorkoutDetailsById"

  /**
   * Passes this whole query to the generated adapter, which writes workoutId into the variables
   * JSON object.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    WorkoutDetailsByIdQueryAdapter.write(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated adapter so it reads the response's JSON object into Data.
   */
  public override fun adapter(): Adapter<Data> = VideoWorkoutAdapter4.obj()

  /**
   * Builds the field tree for the root "data" selection from the generated selection set, checked
   * against QuerySchema.schema.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data",QuerySchema.schema).selections(WorkoutDetailsByIdQuerySelections.INSTANCE.selections).build()

  public data class VideoWorkout(
    public val workoutDetailsById: WorkoutDetails?,
  )

  /**
   * images, audio and video come from the same assets field, aliased and filtered by type, so each
   * list holds only assets of its own kind.
   */
  public data class WorkoutDetails(
    public val id: Int,
    public val name: String,
    public val description: String,
    public val duration: Int,
    public val image: String,
    public val initialAudio: String,
    public val exercisesCount: Int,
    public val difficulty: WorkoutDifficulty?,
    public val images: List<MediaLink>?,
    public val audio: List<Audio2>?,
    public val video: List<ResourceLink>?,
    public val exerciseGroups: List<ExerciseGroup?>?,
    public val teaser: Teaser?,
  )

  public data class MediaLink(
    public val id: Int,
    public val title: String,
    public val url: String,
    public val type: ProgramAssetTypeEnum,
  )

  public data class Audio2(
    public val id: Int,
    public val title: String,
    public val url: String,
    public val type: ProgramAssetTypeEnum,
  )

  public data class ResourceLink(
    public val id: Int,
    public val title: String,
    public val url: String,
    public val type: ProgramAssetTypeEnum,
  )

  /**
   * exerciseGroups and the exercises inside it may be null as a whole and may also contain null
   * elements, so callers must skip nulls at both levels.
   */
  public data class ExerciseGroup(
    public val id: Int,
    public val name: String,
    public val type: ExerciseGroupType?,
    public val exercises: List<Exercise?>?,
  )

  public data class Exercise(
    public val id: Int,
    public val groupExerciseId: Int,
    public val uniqueId: String,
    public val type: ExerciseTypeEnum?,
    public val name: String,
    public val description: String,
    public val image: String,
    public val duration: Int,
    public val previewDuration: Int,
    public val energyExpenditure: Int,
    public val previewVideo: List<Any>?,
    public val equipment: List<Equipment?>?,
    public val audios: List<AudioCue?>?,
    public val videos: List<VideoClip?>?,
  )

  /**
   * Each entry in data may be null, and repeat is absent when the server sends none.
   */
  public data class VideoClip(
    public val `data`: List<String?>,
    public val repeat: Int?,
    public val description: String,
  )

  public data class AudioCue(
    public val url: String,
    public val start: Int,
    public val type: AudioTypeEnum,
  )

  public data class Equipment(
    public val id: Int,
    public val name: String,
    public val icon: String,
    public val thumbnail: String,
  )

  public data class Teaser(
    public val name: String,
    public val description: String,
    public val videoUrl: String,
    public val thumbnailUrl: String?,
    public val duration: Int,
  )

  /**
   * Either videoWorkout or its workoutDetailsById being null means no workout details came back
   * for the id.
   */
  public data class Data(
    public val videoWorkout: VideoWorkout?,
  ) : Query.Data

  public companion object {
    /**
     * The backslash escapes stop Kotlin string templating, so the text keeps the literal GraphQL
     * variable $workoutId.
     */
    public val QUERY_DOCUMENT: String
      get() = "query WorkoutDetailsById(\$workoutId: Int!) { videoWorkout { workoutDetailsById(workoutId: \$workoutId) { id name description duration image initialAudio exercisesCount difficulty images: assets(type: image) { id title url type } audio: assets(type: audio) { id title url type } video: assets(type: video) { id title url type } exerciseGroups { id name type exercises { id groupExerciseId uniqueId type name description image duration previewDuration energyExpenditure previewVideo equipment { id name icon thumbnail } audios { url start type } videos { data repeat description } } } teaser { name description videoUrl thumbnailUrl duration } } } }"
  }
}
