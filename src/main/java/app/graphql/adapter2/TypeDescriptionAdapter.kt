/*
 * Reads a category type object with a required "type" and an optional "description" into
 * CategoryType, and writes it back in that order. type is decoded by RawEnumAdapter into
 * VideoWorkoutCategoryTypeEnum with no nullable wrapper, while description goes through
 * NullableStringAdapter.
 */
package app.graphql.adapter2

import app.graphql.queries.WorkoutsCategoriesQuery.CategoryType
import adapters.enums.RawEnumAdapter
import app.model2.VideoWorkoutCategoryTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypeDescriptionAdapter : Adapter<CategoryType> {
  private val RESPONSE_NAMES: List<String> = listOf("type", "description")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryType {
    var type: VideoWorkoutCategoryTypeEnum? = null
    var description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // No nullable() wrapper here, so RawEnumAdapter itself receives whatever value the key
        // holds.
        0 -> type = RawEnumAdapter.fromJson(reader, customScalarAdapters)
        // NullableStringAdapter turns a JSON null into a Kotlin null, so description can be null
        // either this way or because the key is absent.
        1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing type key makes the !! throw, whereas a missing description just leaves it null.
    return CategoryType(
      type = type!!,
      description = description
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoryType) {
    writer.name("type")
    RawEnumAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("description")
    // A null description is written as "description": null rather than leaving the key out.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
