/*
 * Reads the union result of the setting mutation in two passes. The first pass scans the object
 * for __typename only; then, for each fragment whose type matches, it rewinds and lets that
 * fragment's adapter read the same object again. This depends on the rewindable reader that
 * obj(true) provides. toJson writes __typename followed by the fields of whichever fragments are
 * set, all in one flat object.
 */
package app.graphql.adapters

import app.graphql.SaveValtaRiaSettingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

/** The setting mutation's union result: __typename picks which fragment is read (the reader is buffered, obj(true)). */
object SettingResultAdapter : Adapter<SaveValtaRiaSettingMutation.Setting> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveValtaRiaSettingMutation.Setting {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A result without __typename throws IllegalStateException here, since no fragment could then
    // be chosen.
    checkNotNull(typename) { "__typename was not found" }
    val context = customScalarAdapters.adapterContext
    var onBasicMutationSuccess: SaveValtaRiaSettingMutation.OnBasicMutationSuccess? = null
    // evaluate is true when typename is the given type. For example, "BasicMutationSuccess" fills
    // onBasicMutationSuccess and leaves onValidationException null, while a typename matching
    // neither type leaves both null.
    if (possibleTypes("BasicMutationSuccess").evaluate(context.variables(), typename, context, null)) {
      // The typename loop has read the object to its end, so rewind returns to the first field and
      // the fragment adapter sees every key, including any that came before __typename.
      reader.rewind()
      onBasicMutationSuccess = SettingSuccessAdapter.fromJson(reader, customScalarAdapters)
    }
    var onValidationException: SaveValtaRiaSettingMutation.OnValidationException? = null
    if (possibleTypes("ValidationException").evaluate(context.variables(), typename, context, null)) {
      reader.rewind()
      onValidationException = SettingErrorAdapter.fromJson(reader, customScalarAdapters)
    }
    // The typename is kept on the result so that toJson can write it back.
    return SaveValtaRiaSettingMutation.Setting(typename, onBasicMutationSuccess, onValidationException)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveValtaRiaSettingMutation.Setting) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.onBasicMutationSuccess?.let { SettingSuccessAdapter.toJson(writer, customScalarAdapters, it) }
    value.onValidationException?.let { SettingErrorAdapter.toJson(writer, customScalarAdapters, it) }
  }
}
