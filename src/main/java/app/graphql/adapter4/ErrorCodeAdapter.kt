/*
 * Reads and writes the fields of the OauthException branch of the Google register result, which
 * carries only a nullable integer code. OauthResultAdapter calls it once the type name matches. It
 * writes no braces of its own, so its field lands inside whatever object the caller has opened.
 */
package app.graphql.adapter4

import api.operations.GoogleRegisterMutation.OnOauthException
import api.operations.GoogleRegisterMutation.OnOauthException as GoogleRegisterOnOauthException
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ErrorCodeAdapter : Adapter<GoogleRegisterOnOauthException> {
  private val RESPONSE_NAMES = listOf("code")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleRegisterOnOauthException {
    var code: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> code = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing "code" leaves code null rather than failing.
    return GoogleRegisterOnOauthException(code = code)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoogleRegisterOnOauthException) {
    writer.name("code")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
