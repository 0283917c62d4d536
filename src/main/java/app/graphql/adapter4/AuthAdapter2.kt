/*
 * Reads and writes the top-level data of FacebookAuthMutation. Its single auth field is a nested
 * object handed to LoginViaFacebookAdapter, and a missing or null auth leaves auth null.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import api.operations.FacebookAuthMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AuthAdapter2 : Adapter<FacebookAuthMutation.Data> {
  private val fieldNames = listOf("auth")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacebookAuthMutation.Data{
    var auth: FacebookAuthMutation.Auth? = null
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        // obj() handles the braces of the nested object, and nullable() maps a JSON null to a null
        // auth without calling the inner adapter.
        0 -> auth = LoginViaFacebookAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return FacebookAuthMutation.Data(
      auth = auth
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacebookAuthMutation.Data) {
    writer.name("auth")
    LoginViaFacebookAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.auth)
  }
}
