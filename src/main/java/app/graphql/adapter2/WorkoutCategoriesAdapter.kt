package app.graphql.adapter2

import app.graphql.model.ProgramSection
import app.graphql.queries.ProgramsQuery.ActiveProgram
import app.graphql.queries.ProgramsQuery.VideoWorkout
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Reads categories and the active program; fields absent from the response stay null.
 */
object WorkoutCategoriesAdapter : Adapter<VideoWorkout> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoWorkout {
    var categories: List<ProgramSection?>? = null
    var activeProgram: ActiveProgram? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both the list and its elements may be null, unlike lists elsewhere whose items are
        // non-null.
        0 -> categories = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ProgramSectionAdapter, false)))).fromJson(reader, customScalarAdapters)
        // The true flag on obj passes a buffered reader to TypedObjectAdapter, which rewinds to
        // read __typename and its fragment.
        1 -> activeProgram = Adapters.nullable(Adapters.obj(TypedObjectAdapter, true)).fromJson(reader, customScalarAdapters)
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
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ProgramSectionAdapter, false)))).toJson(writer, customScalarAdapters,
        value.categories)
    writer.name("activeProgram")
    Adapters.nullable(Adapters.obj(TypedObjectAdapter, true)).toJson(writer, customScalarAdapters, value.activeProgram)
  }

  /**
   * Order must match the when branches: 0 is categories, 1 is activeProgram.
   */
  private val RESPONSE_NAMES: List<String> = listOf("categories", "activeProgram")
}
