/*
 * Reads and writes the save onboarding settings result, keeping only its __typename. Callers can
 * tell which result type the server sent but see none of its other fields.
 */
package app.graphql.adapter4

import api.operations.SaveOnboardingSettingsMutation.SaveOnboardingSettings as SaveOnboardingSettingsPayload
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SettingsResultAdapter : Adapter<SaveOnboardingSettingsPayload> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveOnboardingSettingsPayload {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The !! makes a response without __typename fail with NullPointerException instead of
    // producing a result that has no type.
    return SaveOnboardingSettingsPayload(__typename = __typename!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveOnboardingSettingsPayload) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
