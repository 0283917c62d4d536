package app.graphql.adapter2

import app.graphql.queries.ProgramAssetsQuery
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Groups three asset lists. Every list and every entry in it may be null, so no key here is
 * required.
 */
object MediaListsAdapter : Adapter<ProgramAssetsQuery.ProgramDetails> {
    private val FIELD_NAMES = listOf("images", "audio", "video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramAssetsQuery.ProgramDetails {
        var images: List<ProgramAssetsQuery.ImageAsset?>? = null
        var audio: List<ProgramAssetsQuery.AudioAsset?>? = null
        var video: List<ProgramAssetsQuery.VideoAsset?>? = null

        while (true) {
            // Index 0 is images (MediaAssetAdapter), 1 is audio (MediaItemAdapter) and 2 is video
            // (MediaLinkAdapter2). Changing the order of FIELD_NAMES changes which adapter handles
            // each list.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> images = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(MediaAssetAdapter,false)))).fromJson(reader, customScalarAdapters)
                1 -> audio = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(MediaItemAdapter, false)))).fromJson(reader, customScalarAdapters)
                2 -> video = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(MediaLinkAdapter2, false)))).fromJson(reader, customScalarAdapters)
                else ->  return ProgramAssetsQuery.ProgramDetails(images, audio, video)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramAssetsQuery.ProgramDetails) {
        writer.name("images")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(MediaAssetAdapter,false)))).toJson(writer, customScalarAdapters, value.images)
        writer.name("audio")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(MediaItemAdapter, false)))).toJson(writer, customScalarAdapters, value.audio)
        writer.name("video")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(MediaLinkAdapter2, false)))).toJson(writer, customScalarAdapters, value.video)
    }
}
