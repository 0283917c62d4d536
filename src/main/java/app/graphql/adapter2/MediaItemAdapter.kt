/*
 * Maps a ProgramAssetsQuery.Audio to and from a JSON object with id, title, url and type. Numbers
 * and strings go through Apollo's built-in adapters and type through ProgramAssetTypeEnumAdapter.
 * fromJson fills one local per field by selectName index and returns the Audio when no listed
 * field remains. toJson writes the same four names in list order.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import adapters.ProgramAssetTypeEnumAdapter
import app.graphql.queries.ProgramAssetsQuery
import app.model2.ProgramAssetTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MediaItemAdapter : Adapter<ProgramAssetsQuery.Audio> {
    /**
     * Indexes 0 to 3 here are the branch numbers in fromJson, so this order and the when must
     * change together.
     */
    private val FIELD_NAMES = listOf("id", "title", "url", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramAssetsQuery.Audio {
        var id: Int? = null
        var title: String? = null
        var url: String? = null
        var type: ProgramAssetTypeEnum? = null

        while (true) {
            // The loop exits only through the else branch, which needs all four values. For
            // {"id":1,"title":"a","url":"b"} with no type, type is still null and type!! throws
            // NullPointerException instead of returning an Audio.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> type = ProgramAssetTypeEnumAdapter.fromJson(reader, customScalarAdapters)
                else ->  return ProgramAssetsQuery.Audio(
                    id = id!!,
                    title = title!!,
                    url = url!!,
                    type = type!!
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramAssetsQuery.Audio) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("type")
        // Writes type with ProgramAssetTypeEnumAdapter.encode, while fromJson reads it back with
        // ProgramAssetTypeEnumAdapter.fromJson.
        ProgramAssetTypeEnumAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}
