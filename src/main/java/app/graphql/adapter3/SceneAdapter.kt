/*
 * Reads and writes one scene of MindfulnessBalanceQuery, including fields that only some scene
 * types carry. fromJson first collects the twelve shared fields in one pass. It then uses
 * __typename to decide which type-specific fragments apply, rewinding the reader and handing the
 * same object to SceneDetailsAdapter for PodcastScene and to VideoAdapter for ArchivalStreamScene.
 * playbackMetadata is delegated to PlaybackStateAdapter. toJson writes the shared fields and then
 * lets each non-null fragment adapter add to the same JSON object.
 */
package app.graphql.adapter3

import adapters.enums.TypeScalarAdapter
import app.model2.SceneTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import mindfulness.MindfulnessBalanceQuery

object SceneAdapter : Adapter<MindfulnessBalanceQuery.Scene> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): MindfulnessBalanceQuery.Scene {
    // Every field starts as null, so a required field still null after the loop means its key
    // never appeared.
    var __typename: String? = null
    var _id: Int? = null
    var _title: String? = null
    var _position: Int? = null
    var _type: SceneTypeEnum? = null
    var _audioDuration: Int? = null
    var _audioUrl: String? = null
    var _imageUrl: String? = null
    var _videoUrl: String? = null
    var _isFeatured: Boolean? = null
    var _customIdentifier: Int? = null
    var _playbackMetadata: MindfulnessBalanceQuery.PlaybackMetadata? = null

    // Fragment results stay null unless __typename matches their type below.
    var onPodcastScene: MindfulnessBalanceQuery.OnPodcastScene? = null
    var onArchivalStreamScene: MindfulnessBalanceQuery.OnArchivalStreamScene? = null

    while (true) {
      // Each index is the position of a name in RESPONSE_NAMES; for example, index 4 is type, read
      // through TypeScalarAdapter into a SceneTypeEnum.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _position = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> _type = TypeScalarAdapter.fromJson(reader, customScalarAdapters)
        5 -> _audioDuration = IntAdapter.fromJson(reader, customScalarAdapters)
        6 -> _audioUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> _imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        8 -> _videoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> _isFeatured = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        10 -> _customIdentifier = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        11 ->
          _playbackMetadata =
            PlaybackStateAdapter.obj().nullable()
              .fromJson(
                reader,
                customScalarAdapters,
              )

        else -> break
      }
    }
    // __typename must be present before the fragment checks, which test it; a missing one fails
    // here with IllegalStateException.
    check(__typename != null) { "__typename was not found" }

    // Load fragment OnPodcastScene
    if (possibleTypes("PodcastScene").evaluate(
        customScalarAdapters.adapterContext.variables(),
        __typename,
        customScalarAdapters.adapterContext,
        null,
      )
    ) {
      // rewind sends the reader back to the start of this scene object, so the fragment adapter
      // can read its own keys from fields the loop above already passed over; without it no names
      // would be left to read.
      reader.rewind()
      onPodcastScene = SceneDetailsAdapter.fromJson(reader, customScalarAdapters)
    }
    // Load fragment OnArchivalStreamScene
    if (possibleTypes("ArchivalStreamScene").evaluate(
        customScalarAdapters.adapterContext.variables(),
        __typename,
        customScalarAdapters.adapterContext,
        null,
      )
    ) {
      // This check runs separately from the podcast one and needs its own rewind; for __typename
      // "PodcastScene" it is false and onArchivalStreamScene stays null.
      reader.rewind()
      onArchivalStreamScene = VideoAdapter.fromJson(reader, customScalarAdapters)
    }

    // The eight non-null fields use !!, so a response missing, say, id throws a
    // NullPointerException here; videoUrl, isFeatured, customIdentifier and playbackMetadata may
    // be null.
    return MindfulnessBalanceQuery.Scene(
      __typename = __typename!!,
      id = _id!!,
      title = _title!!,
      position = _position!!,
      type = _type!!,
      audioDuration = _audioDuration!!,
      audioUrl = _audioUrl!!,
      imageUrl = _imageUrl!!,
      videoUrl = _videoUrl,
      isFeatured = _isFeatured,
      customIdentifier = _customIdentifier,
      playbackMetadata = _playbackMetadata,
      onPodcastScene = onPodcastScene,
      onArchivalStreamScene = onArchivalStreamScene,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MindfulnessBalanceQuery.Scene,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("position")
    IntAdapter.toJson(writer, customScalarAdapters, value.position)
    writer.name("type")
    TypeScalarAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("audioDuration")
    IntAdapter.toJson(writer, customScalarAdapters, value.audioDuration)
    writer.name("audioUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.audioUrl)
    writer.name("imageUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    writer.name("videoUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoUrl)
    writer.name("isFeatured")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFeatured)
    writer.name("customIdentifier")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.customIdentifier)
    writer.name("playbackMetadata")
    // A null playbackMetadata is written as JSON null through nullable(); a present one gets its
    // own nested object through obj().
    PlaybackStateAdapter.obj().nullable()
      .toJson(
        writer,
        customScalarAdapters,
        value.playbackMetadata,
      )
    // SceneDetailsAdapter writes its names without opening an object, so host, guest and
    // description land in this scene's object, the same object fromJson read them from.
    if (value.onPodcastScene != null) {
      SceneDetailsAdapter.toJson(writer, customScalarAdapters, value.onPodcastScene)
    }
    if (value.onArchivalStreamScene != null) {
      VideoAdapter.toJson(writer, customScalarAdapters, value.onArchivalStreamScene)
    }
  }

  /**
   * Order matters: selectName returns the index in this list, and the when branches in fromJson
   * depend on it.
   */
  private val RESPONSE_NAMES =
    listOf(
      "__typename",
      "id",
      "title",
      "position",
      "type",
      "audioDuration",
      "audioUrl",
      "imageUrl",
      "videoUrl",
      "isFeatured",
      "customIdentifier",
      "playbackMetadata",
    )
}
