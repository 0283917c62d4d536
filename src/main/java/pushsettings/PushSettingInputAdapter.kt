package pushsettings

import app.reminders.RemindersSettingsMutation
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import j2.Optional
import adapters.enums.DayTimeInputAdapter
import n2.JsonReader
import n2.JsonWriter

/**
 * Serializes the save call's input; it is write-only, so reading one throws.
 */
object PushSettingInputAdapter : Adapter<RemindersSettingsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemindersSettingsMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemindersSettingsMutation) {
    writer.name("isEnabled")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
    // "available" is written only when Optional.Present, and then may be null; an absent value
    // leaves the key out so the server can tell it apart from an explicit null.
    if(value.available is Optional.Present) {
      writer.name("available")
      Adapters.e(Adapters.nullable(Adapters.list(Adapters.obj(
          DayTimeInputAdapter,
          false
        )))).toJson(writer, customScalarAdapters, value.available)
    }
  }
}
