package app.graphql.adapter2

import app.graphql.queries.WorkoutsCategoriesQuery
import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Maps the "Equipment" JSON object to and from WorkoutsCategoriesQuery.Equipment; all four fields
 * are required.
 */
object MediaItemAdapter2 : b_2<WorkoutsCategoriesQuery.Equipment> {
  private val fieldNames = listOf("id", "name", "thumbnail", "icon")

  override fun b(reader: f_2, customScalarAdapters: w_2): WorkoutsCategoriesQuery.Equipment {
    var id: Int? = null
    var name: String? = null
    var thumbnail: String? = null
    var icon: String? = null
    while (true) {
      // Fields may arrive in any order; any index outside the list ends the loop, and a field read
      // twice keeps its last value.
      when (reader.Y0(fieldNames)) {
        0 -> id = d_2.b.b(reader, customScalarAdapters)
        1 -> name = d_2.a.b(reader, customScalarAdapters)
        2 -> thumbnail = d_2.a.b(reader, customScalarAdapters)
        3 -> icon = d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field missing from the response leaves its variable null, so the !! throws here instead of
    // building a partial object.
    return WorkoutsCategoriesQuery.Equipment(
      id = id!!,
      name = name!!,
      thumbnail = thumbnail!!,
      icon = icon!!,
    )
  }

  override fun a(writer: g_2, customScalarAdapters: w_2,
    value: WorkoutsCategoriesQuery.Equipment) {
    writer.i1("id")
    d_2.b.a(writer, customScalarAdapters, value.id)
    writer.i1("name")
    d_2.a.a(writer, customScalarAdapters, value.name)
    writer.i1("thumbnail")
    d_2.a.a(writer, customScalarAdapters, value.thumbnail)
    writer.i1("icon")
    d_2.a.a(writer, customScalarAdapters, value.icon)
  }
}
