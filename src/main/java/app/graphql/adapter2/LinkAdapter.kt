/*
 * Converts a JSON object with "title" and "url" into Audio2 and back. fromJson accepts the two
 * keys in any order and needs both of them, while toJson always writes title first and url second.
 */
package app.graphql.adapter2

import app.graphql.queries.WorkoutsCategoriesQuery.Audio2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkAdapter : Adapter<Audio2> {
  private val RESPONSE_NAMES: List<String> = listOf("title", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Audio2 {
    var title: String? = null
    var url: String? = null
    while (true) {
      // selectName gives the position of the matched key in RESPONSE_NAMES, and any other result
      // ends the loop; if a key repeats, its later value overwrites the earlier one.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If title or url never appeared, the variable is still null and the !! throws a
    // NullPointerException, so no partial Audio2 is built.
    return Audio2(
      title = title!!,
      url = url!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Audio2) {
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
