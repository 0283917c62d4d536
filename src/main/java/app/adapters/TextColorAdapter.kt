/*
 * Maps a label object with optional text and color strings to ProfileDetailsQuery.Label and back.
 */
package app.adapters

import com.apollographql.apollo3.api.NullableStringAdapter
import app.graphql2.ProfileDetailsQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TextColorAdapter : com.apollographql.apollo3.api.Adapter<ProfileDetailsQuery.Label> {
    private val RESPONSE_NAMES = listOf<String>(
      "text",
      "color",
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDetailsQuery.Label {
      var _text: kotlin.String? = null
      var _color: kotlin.String? = null
      while (true) {
        // Index 0 is text and index 1 is color because that is their order in RESPONSE_NAMES.
        // Reordering that list needs the same change in these branches.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileDetailsQuery.Label(
        text = _text,
        color = _color
      )
    }

    /**
     * Fields are written in list order, text and then color, and nulls are written as JSON null
     * rather than skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDetailsQuery.Label) {
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    }
}
