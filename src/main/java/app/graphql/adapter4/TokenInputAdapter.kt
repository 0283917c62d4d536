/*
 * Serializes the variables of FacebookAuthMutation into a request. fromJson always throws
 * IllegalStateException, so this adapter can only write, and toJson always emits token.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.StringAdapter
import adapters.enums.ScaleEnumAdapter
import api.operations.FacebookAuthMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TokenInputAdapter : Adapter<FacebookAuthMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacebookAuthMutation{
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacebookAuthMutation) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    // Optional.Absent leaves authorizationCode out of the JSON entirely. Optional.Present(null)
    // writes the name followed by a JSON null, because present() unwraps the Optional and
    // nullable() handles the null.
    if (value.authorizationCode is Optional.Present) {
      writer.name("authorizationCode")
      ScaleEnumAdapter.nullable().present().toJson(writer, customScalarAdapters, value.authorizationCode)
    }
  }
}
