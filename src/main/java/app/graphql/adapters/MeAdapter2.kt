/*
 * Reads and writes the top-level data of the ValtaRia setting mutation, which holds only a
 * nullable "me" object. That object is delegated to ValtaRiaAdapter, wrapped by obj() and
 * nullable().
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.SaveValtaRiaSettingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MeAdapter2 : Adapter<SaveValtaRiaSettingMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("me")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveValtaRiaSettingMutation.Data {
    // If the "me" key is absent, me stays null and the returned Data has a null field.
    var me: SaveValtaRiaSettingMutation.Me? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Delegates to ValtaRiaAdapter for the setting mutation, not
        // ValtaRiaAdapter3, which belongs to SaveCycleMutation.
        0 -> me = ValtaRiaAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SaveValtaRiaSettingMutation.Data(
      me = me
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SaveValtaRiaSettingMutation.Data,
  ) {
    // "me" is always written, even when value.me is null.
    writer.name("me")
    ValtaRiaAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
  }
}
