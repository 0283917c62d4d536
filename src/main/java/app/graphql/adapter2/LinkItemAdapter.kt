/*
 * Converts one Image object of the workouts-categories query between Apollo JSON and
 * WorkoutsCategoriesQuery.Image. fromJson collects the four values in any order and builds the
 * object only after the field loop ends, while toJson writes them back in a fixed order. Both
 * directions rely on the positions in fieldNames, so the list order must match the when branches.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import adapters.ProgramAssetTypeEnumAdapter
import app.graphql.queries.WorkoutsCategoriesQuery
import app.model2.ProgramAssetTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the "Image" JSON object; "type" is decoded by ProgramAssetTypeEnumAdapter into ProgramAssetTypeEnum rather
 * than read as a plain string.
 */
object LinkItemAdapter : Adapter<WorkoutsCategoriesQuery.Image> {
  /**
   * Order matters: selectName gives a position in this list, and fromJson routes 0 to id, 1 to
   * title, 2 to type and 3 to url.
   */
  private val fieldNames = listOf("id", "title", "type", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkoutsCategoriesQuery.Image {
    var id: Int? = null
    var title: String? = null
    var type: ProgramAssetTypeEnum? = null
    var url: String? = null
    // Fields may arrive in any order. A repeated field overwrites the earlier value, and a result
    // outside 0..3 ends the loop.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> type = ProgramAssetTypeEnumAdapter.fromJson(reader, customScalarAdapters)
        3 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws if its field never appeared or came in as null, so all four fields are
    // required.
    return WorkoutsCategoriesQuery.Image(
      id = id!!,
      title = title!!,
      type = type!!,
      url = url!!,
    )
  }

  /**
   * Writes only name/value pairs, so the caller must already have opened the enclosing object and
   * must close it afterwards.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
    value: WorkoutsCategoriesQuery.Image) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("type")
    ProgramAssetTypeEnumAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
