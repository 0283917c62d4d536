/*
 * Reads and writes the id, title, url and type fields of a ProgramAssetsQuery.Image. Each value
 * goes to Apollo's Int or String adapter, or to ProgramAssetTypeEnumAdapter for type. fromJson
 * collects fields in whatever order they arrive and builds the Image once selectName reports no
 * further listed field. toJson emits the four pairs without opening or closing an object; the
 * obj() wrapper in MediaListsAdapter does that.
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

object MediaAssetAdapter : Adapter<ProgramAssetsQuery.Image> {
    /**
     * Each name's position is the index selectName returns and the when branches match, so
     * reordering this list means renumbering the branches.
     */
    private val FIELD_NAMES = listOf("id", "title", "url", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramAssetsQuery.Image {
        var id: Int? = null
        var title: String? = null
        var url: String? = null
        var type: ProgramAssetTypeEnum? = null

        while (true) {
            // All four fields are required. One that never appears leaves its local null, and the
            // matching !! in the else branch throws NullPointerException. A field repeated in the
            // input keeps its last value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> type = ProgramAssetTypeEnumAdapter.fromJson(reader, customScalarAdapters)
                else ->  return ProgramAssetsQuery.Image(
                    id = id!!,
                    title = title!!,
                    url = url!!,
                    type = type!!
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramAssetsQuery.Image) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("type")
        // ProgramAssetTypeEnumAdapter.encode writes the enum on output, mirroring ProgramAssetTypeEnumAdapter.fromJson on input.
        ProgramAssetTypeEnumAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}
