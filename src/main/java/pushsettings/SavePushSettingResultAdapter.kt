/*
 * Parses a savePushSetting result whose shape depends on its __typename. It first scans the object
 * only for "__typename". Then, for each type condition that matches, it rewinds the reader and
 * lets ErrorCodeAdapter or ValidationExceptionAdapter read that type's fields. Writing goes the
 * other way: the type name first, then the fields of whichever fragment is set, flattened into the
 * same object.
 */
package pushsettings

import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.StringAdapter
import app.reminders.RemindersSettingsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SavePushSettingResultAdapter : Adapter<RemindersSettingsMutation.SavePushSetting> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemindersSettingsMutation.SavePushSetting {
    var __typename: String? = null
    var onBasicMutationSuccess: RemindersSettingsMutation.OnBasicMutationSuccess? = null
    var onValidationException: RemindersSettingsMutation.OnValidationException? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A result without __typename cannot be dispatched, so checkNotNull throws
    // IllegalStateException with this message.
    val __typename_ = checkNotNull(__typename) { "__typename was not found" }

    // Each matching type condition rewinds the reader and parses its own fields
    if(possibleTypes("BasicMutationSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename_, customScalarAdapters.adapterContext, null)) {
      // After the first loop the reader is past the object's fields, and rewind() returns it to
      // the start so ErrorCodeAdapter sees every key. For example,
      // {"__typename":"BasicMutationSuccess","code":0} yields code 0 and a null
      // onValidationException.
      reader.rewind()
      onBasicMutationSuccess = ErrorCodeAdapter.fromJson(reader, customScalarAdapters)
    } else {
      onBasicMutationSuccess = null
    }
    // The two checks are independent. A __typename matching neither condition leaves both
    // fragments null, and only __typename is kept.
    if(possibleTypes("ValidationException").evaluate(customScalarAdapters.adapterContext.variables(), __typename_, customScalarAdapters.adapterContext, null)) {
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
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment adapters write their keys without opening a new object, so "code" and the other
    // fields sit beside "__typename".
    if (value.onBasicMutationSuccess != null) ErrorCodeAdapter.toJson(writer, customScalarAdapters, value.onBasicMutationSuccess)
    if (value.onValidationException != null) ValidationExceptionAdapter.toJson(writer, customScalarAdapters, value.onValidationException)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )
}
