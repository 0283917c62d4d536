/*
 * Reads and writes the top-level data of the save onboarding settings mutation, whose only field
 * "me" is an optional object. The chain runs from here to SaveOnboardingSettingsAdapter for "me"
 * and then to SettingsResultAdapter for the saved result, with each level wrapped in obj() and
 * nullable().
 */
package app.graphql.adapter4

import api.operations.SaveOnboardingSettingsMutation.Data
import api.operations.SaveOnboardingSettingsMutation.Data as SaveOnboardingSettingsData
import api.operations.SaveOnboardingSettingsMutation.Me
import api.operations.SaveOnboardingSettingsMutation.Me as SaveOnboardingSettingsMe
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MeAdapter : Adapter<SaveOnboardingSettingsData> {
  private val RESPONSE_NAMES = listOf("me")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveOnboardingSettingsData {
    var me: SaveOnboardingSettingsMe? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null for "me" gives a null me, and a missing key also leaves it null.
        0 -> me = SaveOnboardingSettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SaveOnboardingSettingsData(me)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveOnboardingSettingsData) {
    writer.name("me")
    SaveOnboardingSettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
  }
}
