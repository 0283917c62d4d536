/*
 * Handles the "me" object of the save onboarding settings mutation, whose one field,
 * saveOnboardingSettings, carries the result of the save. MeAdapter calls it for "me", and it
 * delegates the result object to SettingsResultAdapter.
 */
package app.graphql.adapter4

import api.operations.SaveOnboardingSettingsMutation.Me
import api.operations.SaveOnboardingSettingsMutation.Me as SaveOnboardingSettingsMe
import api.operations.SaveOnboardingSettingsMutation.SaveOnboardingSettings as SaveOnboardingSettingsPayload
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SaveOnboardingSettingsAdapter : Adapter<SaveOnboardingSettingsMe> {
  private val RESPONSE_NAMES = listOf("saveOnboardingSettings")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveOnboardingSettingsMe {
    var saveOnboardingSettings: SaveOnboardingSettingsPayload? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() without buffering is used here, since SettingsResultAdapter reads its object once
        // and never rewinds.
        0 -> saveOnboardingSettings = SettingsResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key is absent, the result stays null.
    return SaveOnboardingSettingsMe(saveOnboardingSettings)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveOnboardingSettingsMe) {
    writer.name("saveOnboardingSettings")
    SettingsResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.saveOnboardingSettings)
  }
}
