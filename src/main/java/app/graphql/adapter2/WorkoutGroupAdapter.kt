/*
 * Converts an on-demand workout category of the workouts-categories query, including its nested
 * list of workouts. Scalars go through Apollo's built-in adapters, type goes through
 * OnDemandCategoryTypeAdapter, and each workout goes through WorkoutEntityAdapter. fromJson
 * requires every field except workouts, and toJson writes the five fields in fieldNames order.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import adapters.OnDemandCategoryTypeAdapter
import app.graphql.queries.WorkoutsCategoriesQuery
import app.model2.OnDemandCategoryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WorkoutGroupAdapter : Adapter<WorkoutsCategoriesQuery.OnDemandExtendedWorkoutCategory> {
  /**
   * Indices 0 to 4 match the when branches in fromJson, so reordering this list alone would route
   * values to the wrong fields.
   */
  private val fieldNames = listOf("id", "name", "position", "type", "workouts")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkoutsCategoriesQuery.OnDemandExtendedWorkoutCategory {
    var id: Int? = null
    var name: String? = null
    var position: Int? = null
    var type: OnDemandCategoryType? = null
    var workouts: List<WorkoutsCategoriesQuery.Workout>? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> type = OnDemandCategoryTypeAdapter.fromJson(reader, customScalarAdapters)
        // The chain is built inside out: obj(true) reads each element as a buffered object, list()
        // handles the array, and nullable() lets the whole list be null. So "workouts": null gives
        // null, while [] gives an empty list.
        4 -> workouts = WorkoutEntityAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id, name, position and type throw through !! if they are missing, and workouts alone may be
    // null.
    return WorkoutsCategoriesQuery.OnDemandExtendedWorkoutCategory(
      id = id!!,
      name = name!!,
      position = position!!,
      type = type!!,
      workouts = workouts
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
    value: WorkoutsCategoriesQuery.OnDemandExtendedWorkoutCategory) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("position")
    IntAdapter.toJson(writer, customScalarAdapters, value.position)
    writer.name("type")
    OnDemandCategoryTypeAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("workouts")
    // Uses the same adapter chain as fromJson, so a null list is written as null and each element
    // as a full object.
    WorkoutEntityAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.workouts)
  }
}
