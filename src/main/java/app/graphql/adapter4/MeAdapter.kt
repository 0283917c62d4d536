package app.graphql.adapter4

import api.operations.SaveOnboardingSettingsMutation.SaveOnboardingSettingsData
import api.operations.SaveOnboardingSettingsMutation.SaveOnboardingSettingsMe
import j2.Adapter
import j2.CustomScalarAdapters
import j2.nullable
import j2.obj
import n2.JsonReader
import n2.JsonWriter

/**
 * Data root of the onboarding mutation, holding the nullable "me" field.
 */
object MeAdapter : Adapter<SaveOnboardingSettingsData> {
  private val RESPONSE_NAMES = listOf("me")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveOnboardingSettingsData {
    var me: SaveOnboardingSettingsMe? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A null or absent "me" gives null rather than an error.
        0 -> me = SaveOnboardingSettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SaveOnboardingSettingsData(me)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveOnboardingSettingsData) {
    // Always writes "me", with null written explicitly.
    writer.name("me")
    SaveOnboardingSettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
  }
}
