/*
 * Converts a RemindersSettingsMutation.Detail to and from a JSON object holding a "fieldName"
 * string and a "messages" string array. ValidationExceptionAdapter uses it for each element of its
 * "details" array. It does not open or close the object itself; the obj() wrapper applied by that
 * caller does.
 */
package pushsettings

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import app.reminders.RemindersSettingsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FieldErrorAdapter : Adapter<RemindersSettingsMutation.Detail> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemindersSettingsMutation.Detail {
    var _fieldName: String? = null
    var _messages: List<String?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _fieldName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // list().nullable() lets the whole array be null, and NullableStringAdapter lets each
        // entry be null. For example, ["a", null] reads as listOf("a", null).
        1 -> _messages = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RemindersSettingsMutation.Detail(
      fieldName = _fieldName,
      messages = _messages
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemindersSettingsMutation.Detail,
  ) {
    writer.name("fieldName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fieldName)
    writer.name("messages")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.messages)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "fieldName",
    "messages"
  )
}
