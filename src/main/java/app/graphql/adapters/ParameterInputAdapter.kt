/*
 * Writes the save-setting mutation's two string variables and refuses to read them back.
 */
package app.graphql.adapters

import app.graphql.SaveValtaRiaSettingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

/** Writes SaveValtaRiaSettingMutation's variables, $parameter and $value (both String!). */
object ParameterInputAdapter : Adapter<SaveValtaRiaSettingMutation> {
  /**
   * error() always throws IllegalStateException with this message, because these values exist only
   * in requests.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveValtaRiaSettingMutation {
    error("Input type used in output position")
  }

  /**
   * Writes "parameter" before "value", inside an object that the caller opens and closes.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveValtaRiaSettingMutation) {
    writer.name("parameter")
    StringAdapter.toJson(writer, customScalarAdapters, value.parameter)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
