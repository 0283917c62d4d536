/*
 * Maps the code field of an OauthException result to FacebookAuthMutation.OnOauthException and
 * back. OauthResultAdapter2 calls it directly after a rewind, on the same object that also holds
 * __typename, and it writes code into that object rather than into a new one.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.NullableIntAdapter
import api.operations.FacebookAuthMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ErrorCodeAdapter3 : Adapter<FacebookAuthMutation.OnOauthException> {
  private val fieldNames = listOf("code")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacebookAuthMutation.OnOauthException{
    var code: Int? = null
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        // A missing code and a JSON null code both leave code null, so callers cannot tell the two
        // apart.
        0 -> code = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return FacebookAuthMutation.OnOauthException(
      code = code
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacebookAuthMutation.OnOauthException) {
    writer.name("code")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
