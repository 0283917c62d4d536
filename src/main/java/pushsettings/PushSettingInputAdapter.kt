/*
 * Writes the mutation's variables: "isEnabled" always, and "available" only when the caller
 * supplied it. It works in one direction only: fromJson throws IllegalStateException, since this
 * adapter only serializes input values.
 */
package pushsettings

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.BooleanAdapter
import app.reminders.RemindersSettingsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import adapters.enums.DayTimeInputAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PushSettingInputAdapter : Adapter<RemindersSettingsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemindersSettingsMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemindersSettingsMutation) {
    writer.name("isEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
    // An Optional.Absent available leaves the key out entirely, while Optional.Present(null)
    // writes "available": null. So an omitted list and an explicit null produce different JSON.
    if(value.available is Optional.Present) {
      writer.name("available")
      DayTimeInputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.available)
    }
  }
}
