/*
 * Maps the images, audio and video lists of ProgramAssetsQuery.ProgramDetails. Each list is read
 * through a stack of Apollo wrappers around a per-item adapter: MediaAssetAdapter for images,
 * MediaItemAdapter for audio and MediaLinkAdapter2 for video. None of the three fields is
 * required, so a missing one reaches ProgramDetails as null.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql.queries.ProgramAssetsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MediaListsAdapter : Adapter<ProgramAssetsQuery.ProgramDetails> {
    private val FIELD_NAMES = listOf("images", "audio", "video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramAssetsQuery.ProgramDetails {
        var images: List<ProgramAssetsQuery.Image?>? = null
        var audio: List<ProgramAssetsQuery.Audio?>? = null
        var video: List<ProgramAssetsQuery.Video?>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The wrappers apply from the inside out. obj() opens each element object, the
                // first nullable() permits null elements, list() reads the array and the outer
                // nullable() permits a null array. So [null, {...}] yields a two-item list whose
                // first item is null.
                0 -> images = MediaAssetAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> audio = MediaItemAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                2 -> video = MediaLinkAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else ->  return ProgramAssetsQuery.ProgramDetails(images, audio, video)
            }
        }
    }

    /**
     * Writes the three lists with the same wrapper stacks that fromJson reads them with, leaving
     * the enclosing braces to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramAssetsQuery.ProgramDetails) {
        writer.name("images")
        MediaAssetAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.images)
        writer.name("audio")
        MediaItemAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.audio)
        writer.name("video")
        MediaLinkAdapter2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.video)
    }
}
