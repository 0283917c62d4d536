package app.graphql.adapter2

import adapters.enums.WorkoutCategoryTypeAdapter
import app.graphql.queries.WorkoutsCategoriesQuery
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import j2.Optional
import n2.JsonReader
import n2.JsonWriter

/**
 * Writes query variables only; reading is never valid for an input.
 */
object TypesInputAdapter : Adapter<WorkoutsCategoriesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkoutsCategoriesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: WorkoutsCategoriesQuery
  ) {
    // Absent values omit the key entirely, while Present(null) writes an explicit null.
    if (value.types is Optional.Present) {
      writer.name("types")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullable(WorkoutCategoryTypeAdapter)))).toJson(writer,
          customScalarAdapters, value.types)
    }
  }
}
