/*
 * Reads and writes the category object of an article feed. It holds a single optional label, which
 * TextColorAdapter handles inside its own JSON object.
 */
package app.adapters

import app.graphql2.ProfileDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CategoryAdapter : Adapter<ProfileDetailsQuery.Category> {
  private val KEYS = listOf("label")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDetailsQuery.Category {
    var _label: ProfileDetailsQuery.Label? = null
    // An empty object, or one without "label", leaves _label null. The result is then a Category
    // with a null label, not an error.
    while (true) {
      when (reader.selectName(KEYS)) {
        0 -> _label = TextColorAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ProfileDetailsQuery.Category(
      label = _label
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDetailsQuery.Category) {
    writer.name("label")
    TextColorAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.label)
  }
}
