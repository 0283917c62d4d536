/*
 * Reads and writes the BasicMutationSuccess fields of the setting result, which is only its
 * optional code. SettingResultAdapter calls it on the rewound union object.
 */
package app.graphql.adapters

import app.graphql.SaveValtaRiaSettingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableIntAdapter

/** The BasicMutationSuccess fragment of the setting result: its code. */
object SettingSuccessAdapter : Adapter<SaveValtaRiaSettingMutation.OnBasicMutationSuccess> {
  /**
   * The single position 0 here is the only branch that fromJson matches.
   */
  private val RESPONSE_NAMES = listOf("code")

  /**
   * An absent key and a JSON null both give a null code. Other keys of the union object, such as
   * __typename, are not in RESPONSE_NAMES and are not stored.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveValtaRiaSettingMutation.OnBasicMutationSuccess {
    var code: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> code = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SaveValtaRiaSettingMutation.OnBasicMutationSuccess(code = code)
  }

  /**
   * Writes into the union object that SettingResultAdapter has open, right after __typename.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveValtaRiaSettingMutation.OnBasicMutationSuccess) {
    writer.name("code")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
