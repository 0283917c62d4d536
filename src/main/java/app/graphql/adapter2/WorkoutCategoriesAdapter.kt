/*
 * Converts the programs query's video workout object into VideoWorkout. It holds a nullable list
 * of nullable categories read by ProgramSectionAdapter and a nullable active program read by
 * TypedObjectAdapter. Category is imported as ProgramSection, so that name refers to
 * ProgramsQuery.Category.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql.queries.ProgramsQuery.Category as ProgramSection
import app.graphql.queries.ProgramsQuery.ActiveProgram
import app.graphql.queries.ProgramsQuery.VideoWorkout
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WorkoutCategoriesAdapter : Adapter<VideoWorkout> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoWorkout {
    var categories: List<ProgramSection?>? = null
    var activeProgram: ActiveProgram? = null
    // Index 0 of RESPONSE_NAMES fills categories and index 1 fills activeProgram. Any other result
    // ends the loop, leaving absent fields null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> categories = ProgramSectionAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // activeProgram is read through the buffered obj(true) form, and toJson uses the same
        // form, so both directions wrap it alike.
        1 -> activeProgram = TypedObjectAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return VideoWorkout(categories, activeProgram)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VideoWorkout
  ) {
    writer.name("categories")
    ProgramSectionAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
        value.categories)
    writer.name("activeProgram")
    TypedObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.activeProgram)
  }

  private val RESPONSE_NAMES: List<String> = listOf("categories", "activeProgram")
}
