/*
 * Maps the appearance object of the programs query. It decodes style with ColorScalarAdapter and
 * size with TokenScalarAdapter, each wrapped in nullable(). Unlike the required-field adapters
 * beside it, both values stay optional in both directions.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.nullable
import adapters.enums.ColorScalarAdapter
import adapters.enums.TokenScalarAdapter
import app.graphql.queries.ProgramsQuery
import app.model2.VideoWorkoutAppearanceSizeTypeEnum
import app.model2.VideoWorkoutAppearanceStyleTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StyleSizeAdapter : Adapter<ProgramsQuery.Appearance> {
  private val fieldNames = listOf("style", "size")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramsQuery.Appearance {
    var style: VideoWorkoutAppearanceStyleTypeEnum? = null
    var size: VideoWorkoutAppearanceSizeTypeEnum? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        // nullable() lets a JSON null pass through as Kotlin null instead of handing it to the
        // inner adapter.
        0 -> style = ColorScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> size = TokenScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no !! here: a field that is absent or null leaves its value null, so {"style":
    // null} yields Appearance(style = null, size = null).
    return ProgramsQuery.Appearance(
      style = style,
      size = size
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
    value: ProgramsQuery.Appearance) {
    // Null values are written as JSON null through the same nullable wrappers, so the round trip
    // stays symmetric.
    writer.name("style")
    ColorScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.style)
    writer.name("size")
    TokenScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.size)
  }
}
