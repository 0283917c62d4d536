package app.graphql.adapter2

import adapters.enums.EnumAdapter7
import app.graphql.queries.WorkoutsCategoriesQuery
import app.model2.ProgramAssetTypeEnum
import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Maps the "Image" JSON object; "type" is decoded by EnumAdapter7 into ProgramAssetTypeEnum rather
 * than read as a plain string.
 */
object LinkItemAdapter : b_2<WorkoutsCategoriesQuery.Image> {
  private val fieldNames = listOf("id", "title", "type", "url")

  override fun b(reader: f_2, customScalarAdapters: w_2): WorkoutsCategoriesQuery.Image {
    var id: Int? = null
    var title: String? = null
    var type: ProgramAssetTypeEnum? = null
    var url: String? = null
    while (true) {
      // The loop ends on the first index outside the four field names.
      when (reader.Y0(fieldNames)) {
        0 -> id = d_2.b.b(reader, customScalarAdapters)
        1 -> title = d_2.a.b(reader, customScalarAdapters)
        2 -> type = EnumAdapter7.b(reader, customScalarAdapters)
        3 -> url = d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field is required; one missing from the response makes its !! throw a
    // NullPointerException.
    return WorkoutsCategoriesQuery.Image(
      id = id!!,
      title = title!!,
      type = type!!,
      url = url!!,
    )
  }

  override fun a(writer: g_2, customScalarAdapters: w_2,
    value: WorkoutsCategoriesQuery.Image) {
    writer.i1("id")
    d_2.b.a(writer, customScalarAdapters, value.id)
    writer.i1("title")
    d_2.a.a(writer, customScalarAdapters, value.title)
    writer.i1("type")
    EnumAdapter7.a(writer, customScalarAdapters, value.type)
    writer.i1("url")
    d_2.a.a(writer, customScalarAdapters, value.url)
  }
}
