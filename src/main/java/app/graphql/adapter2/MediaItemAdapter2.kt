/*
 * Reads and writes the Equipment object of the workouts-categories query. fromJson gathers id,
 * name, thumbnail and icon from the current JSON object into nullable locals and then builds
 * WorkoutsCategoriesQuery.Equipment, and toJson emits the same four fields in list order. The
 * positions in fieldNames tie the two halves together.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import app.graphql.queries.WorkoutsCategoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MediaItemAdapter2 : Adapter<WorkoutsCategoriesQuery.Equipment> {
  /**
   * A name's position in this list is its selector value: "thumbnail" yields 2, which routes to
   * the thumbnail branch below.
   */
  private val fieldNames = listOf("id", "name", "thumbnail", "icon")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkoutsCategoriesQuery.Equipment {
    var id: Int? = null
    var name: String? = null
    var thumbnail: String? = null
    var icon: String? = null
    // Loops until selectName stops matching a listed name, and a duplicate key simply replaces the
    // earlier value.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> thumbnail = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> icon = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // None of the four fields is optional here: a missing or null one makes its !! throw.
    return WorkoutsCategoriesQuery.Equipment(
      id = id!!,
      name = name!!,
      thumbnail = thumbnail!!,
      icon = icon!!,
    )
  }

  /**
   * Expects an object already opened on the writer, because no beginObject or endObject is issued
   * here.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
    value: WorkoutsCategoriesQuery.Equipment) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("thumbnail")
    StringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
    writer.name("icon")
    StringAdapter.toJson(writer, customScalarAdapters, value.icon)
  }
}
