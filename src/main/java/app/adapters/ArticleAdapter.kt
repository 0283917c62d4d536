/*
 * Converts one article feed entry between JSON and ProfileDetailsQuery.ArticleFeed, and every
 * field is optional. fromJson gathers the known keys into local variables and builds the object
 * once the reader runs out of matching names. toJson writes all seven keys in KEYS order and emits
 * JSON null for absent values. The teaser and category sub-objects are handled by
 * FeedbackTextAdapter and CategoryAdapter, each inside its own JSON object.
 */
package app.adapters

import app.graphql2.ProfileDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ArticleAdapter : Adapter<ProfileDetailsQuery.ArticleFeed> {
  /**
   * Positions here match the when branches in fromJson, so the two must change together.
   */
  private val KEYS = listOf("id", "title", "slug", "teaser", "bigThumbUrl", "thumbUrl", "category")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDetailsQuery.ArticleFeed {
    var _id: Int? = null
    var _title: String? = null
    var _slug: String? = null
    var _teaser: ProfileDetailsQuery.Teaser? = null
    var _bigThumbUrl: String? = null
    var _thumbUrl: String? = null
    var _category: ProfileDetailsQuery.Category? = null
    // No field is required. For example, an object holding only "title" yields an ArticleFeed
    // whose other six fields are null, and a key seen twice keeps its last value.
    while (true) {
      when (reader.selectName(KEYS)) {
        0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _teaser = FeedbackTextAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> _bigThumbUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _thumbUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> _category = CategoryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ProfileDetailsQuery.ArticleFeed(
      id = _id,
      title = _title,
      slug = _slug,
      teaser = _teaser,
      bigThumbUrl = _bigThumbUrl,
      thumbUrl = _thumbUrl,
      category = _category
    )
  }

  /**
   * Each nullable adapter writes JSON null for a missing value, so the output always carries all
   * seven names in this order.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDetailsQuery.ArticleFeed) {
    writer.name("id")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("slug")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
    writer.name("teaser")
    FeedbackTextAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.teaser)
    writer.name("bigThumbUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bigThumbUrl)
    writer.name("thumbUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbUrl)
    writer.name("category")
    CategoryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.category)
  }
}
