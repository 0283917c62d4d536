/*
 * Converts the query's video workout section into VideoWorkout. It reads a list of extended
 * workout categories through WorkoutGroupAdapter and a list of category types through
 * TypeDescriptionAdapter. The two lists differ in nullability: the first holds only non-null
 * elements, while the second may contain null entries. Either list may itself be null.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql.queries.WorkoutsCategoriesQuery.CategoryType
import app.graphql.queries.WorkoutsCategoriesQuery.OnDemandExtendedWorkoutCategory
import app.graphql.queries.WorkoutsCategoriesQuery.VideoWorkout
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OnDemandExtendedWorkoutCategoriesAdapter : Adapter<VideoWorkout> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoWorkout {
    var onDemandExtendedWorkoutCategories: List<OnDemandExtendedWorkoutCategory>? = null
    var categoryTypes: List<CategoryType?>? = null
    // Index 0 of RESPONSE_NAMES fills the category list and index 1 fills the type list. Any other
    // index ends the loop, leaving unread lists null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> onDemandExtendedWorkoutCategories = WorkoutGroupAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        // Wrapper order matters here. obj().nullable() makes each element nullable, and the outer
        // list().nullable() makes the whole list nullable, so [null, {...}] and null both parse.
        1 -> categoryTypes = TypeDescriptionAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return VideoWorkout(onDemandExtendedWorkoutCategories, categoryTypes)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VideoWorkout
  ) {
    writer.name("onDemandExtendedWorkoutCategories")
    WorkoutGroupAdapter.obj().list().nullable().toJson(writer, customScalarAdapters,
        value.onDemandExtendedWorkoutCategories)
    writer.name("categoryTypes")
    TypeDescriptionAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
        value.categoryTypes)
  }

  private val RESPONSE_NAMES: List<String> = listOf("onDemandExtendedWorkoutCategories",
      "categoryTypes")
}
