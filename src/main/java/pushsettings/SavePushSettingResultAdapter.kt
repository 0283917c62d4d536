package pushsettings

import app.reminders.RemindersSettingsMutation
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import j2.k_2
import n2.JsonReader
import n2.JsonWriter

/**
 * Reads a union-like result by first finding __typename and then parsing each branch whose type
 * condition matches.
 */
object SavePushSettingResultAdapter : Adapter<RemindersSettingsMutation.SavePushSetting> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemindersSettingsMutation.SavePushSetting {
    var __typename: String? = null
    var onBasicMutationSuccess: RemindersSettingsMutation.OnBasicMutationSuccess? = null
    var onValidationException: RemindersSettingsMutation.OnValidationException? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only __typename is matched on the first pass, so the other keys are skipped until the
        // branch adapters read them.
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename throws here instead of producing a result with no type.
    val __typename_ = checkNotNull(__typename) { "__typename was not found" }

    // Each matching type condition rewinds the reader and parses its own fields
    if(k_2.a(k_2.c("BasicMutationSuccess"), customScalarAdapters.e().b(), __typename_, customScalarAdapters.e(), null)) {
      // Each rewind returns the reader to the start of the object, so a branch adapter sees every
      // field no matter how far the first pass got.
      reader.rewind()
      onBasicMutationSuccess = ErrorCodeAdapter.fromJson(reader, customScalarAdapters)
    } else {
      onBasicMutationSuccess = null
    }
    // This check is separate from the first one, so both branches can be set at once.
    if(k_2.a(k_2.c("ValidationException"), customScalarAdapters.e().b(), __typename_, customScalarAdapters.e(), null)) {
      reader.rewind()
      onValidationException = ValidationExceptionAdapter.fromJson(reader, customScalarAdapters)
    }

    return RemindersSettingsMutation.SavePushSetting(
      __typename = __typename_,
      onBasicMutationSuccess = onBasicMutationSuccess,
      onValidationException = onValidationException
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemindersSettingsMutation.SavePushSetting,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Branch fields go into the same object after __typename; a null branch writes nothing.
    if (value.onBasicMutationSuccess != null) ErrorCodeAdapter.toJson(writer, customScalarAdapters, value.onBasicMutationSuccess)
    if (value.onValidationException != null) ValidationExceptionAdapter.toJson(writer, customScalarAdapters, value.onValidationException)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )
}
