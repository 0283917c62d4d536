/*
 * Reads and writes the response's "me" object, passing its valtaRia field to
 * SettingValtaRiaAdapter.
 */
package app.graphql.adapters

import app.graphql.SaveValtaRiaSettingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** "me" of the save-setting response: its one field, valtaRia, may be null. */
object ValtaRiaAdapter : Adapter<SaveValtaRiaSettingMutation.Me> {
  private val RESPONSE_NAMES = listOf("valtaRia")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveValtaRiaSettingMutation.Me {
    var valtaRia: SaveValtaRiaSettingMutation.ValtaRia? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // No buffering is needed here, because SettingValtaRiaAdapter reads its fields in one pass
        // and only the nested setting object is rewound. A JSON null or a missing key leaves
        // valtaRia null.
        0 -> valtaRia = SettingValtaRiaAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SaveValtaRiaSettingMutation.Me(valtaRia = valtaRia)
  }

  /**
   * A null valtaRia is written as JSON null; otherwise a nested object is opened around
   * SettingValtaRiaAdapter's fields.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveValtaRiaSettingMutation.Me) {
    writer.name("valtaRia")
    SettingValtaRiaAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.valtaRia)
  }
}
