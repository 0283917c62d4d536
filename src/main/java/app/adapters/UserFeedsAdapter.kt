/*
 * Converts the top-level data of the profile details query. This holds the current user, handled
 * by UserAdapter, and a list of article feeds, each entry handled by ArticleAdapter. Both are
 * optional, so a response holding neither decodes to Data(me = null, articleFeeds = null).
 */
package app.adapters

import app.graphql2.ProfileDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserFeedsAdapter : Adapter<ProfileDetailsQuery.Data> {
  private val KEYS = listOf("me", "articleFeeds")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDetailsQuery.Data {
    var _me: ProfileDetailsQuery.Me? = null
    var _articleFeeds: List<ProfileDetailsQuery.ArticleFeed?>? = null
    while (true) {
      when (reader.selectName(KEYS)) {
        0 -> _me = UserAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // There are two nullable layers: the whole list may be JSON null, and each entry may be
        // null too. For example, [null, {"id": 1}] keeps a null first element.
        1 -> _articleFeeds = ArticleAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ProfileDetailsQuery.Data(
      me = _me,
      articleFeeds = _articleFeeds
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDetailsQuery.Data) {
    writer.name("me")
    UserAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    writer.name("articleFeeds")
    ArticleAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.articleFeeds)
  }
}
