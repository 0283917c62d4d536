/*
 * Maps a full workout object of WorkoutDetailsByIdQuery to WorkoutDetails and back. fromJson
 * accepts up to thirteen keys in any order and stores each in a local nullable variable. Seven
 * scalar fields are then required through !!, while difficulty, the three media lists,
 * exerciseGroups and teaser stay optional. Nested values are handed to other adapters,
 * MediaLinkAdapter3, AltMediaLinkAdapter, ResourceLinkAdapter, ExerciseGroupAdapter2 and
 * VideoInfoAdapter, each wrapped with obj() and nullable() or list() to match how nullable that
 * field is. toJson writes every key in the order of RESPONSE_NAMES, with nulls written explicitly.
 */
package app.graphql.adapter2

import app.graphql.queries.WorkoutDetailsByIdQuery.Audio2
import app.graphql.queries.WorkoutDetailsByIdQuery.ExerciseGroup
import app.graphql.queries.WorkoutDetailsByIdQuery.MediaLink
import app.graphql.queries.WorkoutDetailsByIdQuery.ResourceLink
import app.graphql.queries.WorkoutDetailsByIdQuery.Teaser
import app.graphql.queries.WorkoutDetailsByIdQuery.WorkoutDetails
import adapters.enums.KindEnumAdapter
import app.model2.WorkoutDifficulty
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object WorkoutDetailsAdapter : Adapter<WorkoutDetails> {
  /**
   * Each name's index is the number matched in the when below, for example "teaser" at index 12,
   * so any change to this list must renumber the branches too.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "name", "description", "duration"
      , "image", "initialAudio", "exercisesCount", "difficulty", "images", "audio", "video"
      , "exerciseGroups", "teaser")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkoutDetails {
    var id: Int? = null
    var name: String? = null
    var description: String? = null
    var duration: Int? = null
    var image: String? = null
    var initialAudio: String? = null
    var exercisesCount: Int? = null
    var difficulty: WorkoutDifficulty? = null
    var images: List<MediaLink>? = null
    var audio: List<Audio2>? = null
    var video: List<ResourceLink>? = null
    var exerciseGroups: List<ExerciseGroup?>? = null
    var teaser: Teaser? = null
    // The loop stops at the first selectName result that matches no branch, and a key that appears
    // twice keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> initialAudio = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> exercisesCount = IntAdapter.fromJson(reader, customScalarAdapters)
        // KindEnumAdapter decodes difficulty into a WorkoutDifficulty, and nullable() lets JSON
        // null through as null.
        7 -> difficulty = KindEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
        // obj().list().nullable() allows the whole array to be null, but each element must be an
        // object; compare exerciseGroups, whose elements may themselves be null.
        8 -> images = MediaLinkAdapter3.obj().list().nullable().fromJson(reader, customScalarAdapters)
        // AltMediaLinkAdapter produces this query's Audio2 items, a type separate from the
        // WorkoutsCategoriesQuery.Audio2 that LinkAdapter handles.
        9 -> audio = AltMediaLinkAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        10 -> video = ResourceLinkAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        // A nullable list of nullable ExerciseGroup objects, so null means no list at all, [] is
        // empty, and [null] is a list with one null entry.
        11 -> exerciseGroups = ExerciseGroupAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // teaser is a single optional object, not a list, so a JSON null or an absent key leaves
        // it null.
        12 -> teaser = VideoInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A NullPointerException is thrown here if any of id, name, description, duration, image,
    // initialAudio or exercisesCount was absent.
    return WorkoutDetails(
      id = id!!,
      name = name!!,
      description = description!!,
      duration = duration!!,
      image = image!!,
      initialAudio = initialAudio!!,
      exercisesCount = exercisesCount!!,
      difficulty = difficulty,
      images = images,
      audio = audio,
      video = video,
      exerciseGroups = exerciseGroups,
      teaser = teaser
    )
  }

  /**
   * Keys are always written in this fixed order, which fromJson does not rely on, because it
   * matches keys by name.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WorkoutDetails) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("duration")
    IntAdapter.toJson(writer, customScalarAdapters, value.duration)
    writer.name("image")
    StringAdapter.toJson(writer, customScalarAdapters, value.image)
    writer.name("initialAudio")
    StringAdapter.toJson(writer, customScalarAdapters, value.initialAudio)
    writer.name("exercisesCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.exercisesCount)
    writer.name("difficulty")
    KindEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.difficulty)
    writer.name("images")
    MediaLinkAdapter3.obj().list().nullable().toJson(writer, customScalarAdapters, value.images)
    writer.name("audio")
    AltMediaLinkAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.audio)
    writer.name("video")
    ResourceLinkAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.video)
    writer.name("exerciseGroups")
    // The wrapper chain must match the one in fromJson so that null entries in exerciseGroups
    // survive a round trip.
    ExerciseGroupAdapter2.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.exerciseGroups)
    writer.name("teaser")
    VideoInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.teaser)
  }
}
