package app.graphql.adapters

import app.graphql.SaveValtaRiaSettingMutation
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Top-level data of the intermittent-fasting setting mutation, holding a single nullable "me"
 * object.
 */
object MeAdapter2 : Adapter<SaveValtaRiaSettingMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("me")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveValtaRiaSettingMutation.Data {
    var me: SaveValtaRiaSettingMutation.Me? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Delegates to ValtaRiaAdapter for the setting mutation, not
        // ValtaRiaAdapter3, which belongs to SaveCycleMutation.
        0 -> me = Adapters.nullable(Adapters.obj(ValtaRiaAdapter)).fromJson(reader, customScalarAdapters)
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
    writer.name("me")
    Adapters.nullable(Adapters.obj(ValtaRiaAdapter)).toJson(writer, customScalarAdapters, value.me)
  }
}
