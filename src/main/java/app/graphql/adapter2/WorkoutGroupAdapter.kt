package app.graphql.adapter2

import adapters.enums.EnumAdapter4
import app.graphql.queries.WorkoutsCategoriesQuery
import app.model2.OnDemandCategoryType
import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Maps a workout category; id, name, position and type are required, while "workouts" may be
 * absent or null.
 */
object WorkoutGroupAdapter : b_2<WorkoutsCategoriesQuery.OnDemandExtendedWorkoutCategory> {
  private val fieldNames = listOf("id", "name", "position", "type", "workouts")

  override fun b(reader: f_2, customScalarAdapters: w_2): WorkoutsCategoriesQuery.OnDemandExtendedWorkoutCategory {
    var id: Int? = null
    var name: String? = null
    var position: Int? = null
    var type: OnDemandCategoryType? = null
    var workouts: List<WorkoutsCategoriesQuery.Workout>? = null
    while (true) {
      when (reader.Y0(fieldNames)) {
        0 -> id = d_2.b.b(reader, customScalarAdapters)
        1 -> name = d_2.a.b(reader, customScalarAdapters)
        2 -> position = d_2.b.b(reader, customScalarAdapters)
        3 -> type = EnumAdapter4.b(reader, customScalarAdapters)
        // The innermost adapter is wrapped first with WorkoutEntityAdapter, then the list and
        // nullable wrappers are added around it; writing at line 185 must use the same nesting to
        // mirror the read.
        4 -> workouts = d_2.b(d_2.a(d_2.c(WorkoutEntityAdapter, true))).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // workouts passes through without !!, so a category with no workouts list still decodes.
    return WorkoutsCategoriesQuery.OnDemandExtendedWorkoutCategory(
      id = id!!,
      name = name!!,
      position = position!!,
      type = type!!,
      workouts = workouts
    )
  }

  override fun a(writer: g_2, customScalarAdapters: w_2,
    value: WorkoutsCategoriesQuery.OnDemandExtendedWorkoutCategory) {
    writer.i1("id")
    d_2.b.a(writer, customScalarAdapters, value.id)
    writer.i1("name")
    d_2.a.a(writer, customScalarAdapters, value.name)
    writer.i1("position")
    d_2.b.a(writer, customScalarAdapters, value.position)
    writer.i1("type")
    EnumAdapter4.a(writer, customScalarAdapters, value.type)
    writer.i1("workouts")
    d_2.b(d_2.a(d_2.c(WorkoutEntityAdapter, true))).a(writer, customScalarAdapters, value.workouts)
  }
}
