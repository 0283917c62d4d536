package app.graphql.adapter2

import adapters.enums.ColorScalarAdapter
import adapters.enums.TokenScalarAdapter
import app.graphql.queries.ProgramsQuery
import app.model2.VideoWorkoutAppearanceSizeTypeEnum
import app.model2.VideoWorkoutAppearanceStyleTypeEnum
import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Both appearance fields are optional; a missing or null field leaves the property null.
 */
object StyleSizeAdapter : b_2<ProgramsQuery.Appearance> {
  private val fieldNames = listOf("style", "size")

  override fun b(reader: f_2, customScalarAdapters: w_2): ProgramsQuery.Appearance {
    var style: VideoWorkoutAppearanceStyleTypeEnum? = null
    var size: VideoWorkoutAppearanceSizeTypeEnum? = null
    while (true) {
      when (reader.Y0(fieldNames)) {
        // The nullable wrapper lets a JSON null pass through instead of reaching
        // ColorScalarAdapter, which decodes the style enum.
        0 -> style = d_2.b(ColorScalarAdapter).b(reader, customScalarAdapters)
        1 -> size = d_2.b(TokenScalarAdapter).b(reader, customScalarAdapters)
        else -> break
      }
    }
    return ProgramsQuery.Appearance(
      style = style,
      size = size
    )
  }

  /**
   * Null values are written through the nullable wrappers, so both keys always appear in the
   * output.
   */
  override fun a(writer: g_2, customScalarAdapters: w_2,
    value: ProgramsQuery.Appearance) {
    writer.i1("style")
    d_2.b(ColorScalarAdapter).a(writer, customScalarAdapters, value.style)
    writer.i1("size")
    d_2.b(TokenScalarAdapter).a(writer, customScalarAdapters, value.size)
  }
}
