/*
 * Reads and writes the object holding the setting result, passing its one field to
 * SettingResultAdapter inside a buffered, nullable wrapper.
 */
package app.graphql.adapters

import app.graphql.SaveValtaRiaSettingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** "valtaRia" of the save-setting response: the setting mutation's result, which may be null. */
object SettingValtaRiaAdapter : Adapter<SaveValtaRiaSettingMutation.ValtaRia> {
  private val RESPONSE_NAMES = listOf("setting")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveValtaRiaSettingMutation.ValtaRia {
    var setting: SaveValtaRiaSettingMutation.Setting? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the whole setting object so that SettingResultAdapter can rewind and
        // read it a second time. nullable() is outermost, so setting itself may be JSON null.
        0 -> setting = SettingResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing setting key also leaves setting null.
    return SaveValtaRiaSettingMutation.ValtaRia(setting = setting)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveValtaRiaSettingMutation.ValtaRia) {
    writer.name("setting")
    // Writes JSON null for a null setting; otherwise obj opens an object that SettingResultAdapter
    // fills.
    SettingResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.setting)
  }
}
