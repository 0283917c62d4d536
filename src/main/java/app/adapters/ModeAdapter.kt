/*
 * Converts the diet object between JSON and ProfileDetailsQuery.Diet. Its single optional mode
 * field is decoded to DietMode by CodeEnumAdapter.
 */
package app.adapters

import adapters.enums.CodeEnumAdapter
import app.graphql2.ProfileDetailsQuery
import app.model2.DietMode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ModeAdapter : Adapter<ProfileDetailsQuery.Diet> {
  private val KEYS = listOf("mode")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDetailsQuery.Diet {
    var _mode: DietMode? = null
    while (true) {
      when (reader.selectName(KEYS)) {
        // nullable() turns a JSON null mode into null before CodeEnumAdapter sees it. A missing
        // "mode" key also leaves mode null.
        0 -> _mode = CodeEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ProfileDetailsQuery.Diet(
      mode = _mode
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDetailsQuery.Diet) {
    writer.name("mode")
    CodeEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.mode)
  }
}
