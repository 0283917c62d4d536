/*
 * Reads and writes the top-level data object of the Google register mutation, which holds one
 * optional "auth" field. fromJson collects that field and hands the nested object to
 * RegisterViaGoogleAdapter, and toJson writes the field back in the same shape.
 */
package app.graphql.adapter4

import api.operations.GoogleRegisterMutation.Auth
import api.operations.GoogleRegisterMutation.Auth as GoogleRegisterAuth
import api.operations.GoogleRegisterMutation.Data
import api.operations.GoogleRegisterMutation.Data as GoogleRegisterData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AuthDataAdapter : Adapter<GoogleRegisterData> {
  private val RESPONSE_NAMES = listOf("auth")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleRegisterData {
    var auth: GoogleRegisterAuth? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() consumes the braces around the nested object, and nullable() lets a JSON null
        // become a null auth.
        0 -> auth = RegisterViaGoogleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If "auth" never appears, the data is built with auth left null.
    return GoogleRegisterData(auth)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoogleRegisterData) {
    writer.name("auth")
    RegisterViaGoogleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.auth)
  }
}
