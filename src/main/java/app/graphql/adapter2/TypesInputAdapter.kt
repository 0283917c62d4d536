/*
 * Writes the workout categories query's "types" variable to JSON. fromJson always throws
 * IllegalStateException, and no other field of WorkoutsCategoriesQuery is written here.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import adapters.OnDemandCategoryTypeAdapter
import app.graphql.queries.WorkoutsCategoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypesInputAdapter : Adapter<WorkoutsCategoriesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkoutsCategoriesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: WorkoutsCategoriesQuery
  ) {
    // An Absent value omits the key, and Present(null) writes null. Both the list and each
    // OnDemandCategoryTypeAdapter element are wrapped in nullable(), so a present list may contain
    // null entries.
    if (value.types is Optional.Present) {
      writer.name("types")
      OnDemandCategoryTypeAdapter.nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.types)
    }
  }
}
