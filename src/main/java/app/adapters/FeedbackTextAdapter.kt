/*
 * Converts the teaser object of the profile-details response, two optional strings, between JSON
 * and ProfileDetailsQuery.Teaser. fromJson gathers each known key into a local and then builds the
 * value, while toJson writes the same two keys in a fixed order.
 */
package app.adapters

import com.apollographql.apollo3.api.NullableStringAdapter
import app.graphql2.ProfileDetailsQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FeedbackTextAdapter : com.apollographql.apollo3.api.Adapter<ProfileDetailsQuery.Teaser> {
    private val RESPONSE_NAMES = listOf<String>(
      "markdown",
      "html",
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDetailsQuery.Teaser {
      var _markdown: kotlin.String? = null
      var _html: kotlin.String? = null
      while (true) {
        // selectName gives the position of the next key in RESPONSE_NAMES, and any other result
        // ends the loop. A missing key leaves its local null, and a repeated key keeps the last
        // value read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _markdown = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _html = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileDetailsQuery.Teaser(
        markdown = _markdown,
        html = _html
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDetailsQuery.Teaser) {
      writer.name("markdown")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.markdown)
      writer.name("html")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
}
