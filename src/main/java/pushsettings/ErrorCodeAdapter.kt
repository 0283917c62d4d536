/*
 * Reads and writes the single nullable "code" integer of
 * RemindersSettingsMutation.OnBasicMutationSuccess. SavePushSettingResultAdapter calls it
 * directly, after rewinding the reader, when the result's __typename matches BasicMutationSuccess.
 * Its toJson writes "code" into the same object that holds "__typename".
 */
package pushsettings

import com.apollographql.apollo3.api.NullableIntAdapter
import app.reminders.RemindersSettingsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ErrorCodeAdapter : Adapter<RemindersSettingsMutation.OnBasicMutationSuccess> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemindersSettingsMutation.OnBasicMutationSuccess {
    var _code: Int? = null
    while (true) {
      // Index 0 is "code". The loop stops on any other result of selectName, so code stays null if
      // the key never appeared.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _code = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RemindersSettingsMutation.OnBasicMutationSuccess(
      code = _code
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemindersSettingsMutation.OnBasicMutationSuccess,
  ) {
    writer.name("code")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "code"
  )
}
