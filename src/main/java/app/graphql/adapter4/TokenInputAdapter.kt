package app.graphql.adapter4

import adapters.enums.ScaleEnumAdapter
import api.operations.FacebookAuthMutation
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import j2.Optional
import n2.JsonReader
import n2.JsonWriter

/**
 * Only serialises the mutation's variables. Reading this type back always throws.
 */
object TokenInputAdapter : Adapter<FacebookAuthMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacebookAuthMutation{
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacebookAuthMutation) {
    writer.name("token")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.token)
    // authorizationCode is written only when Present. Absent omits the key entirely, while a
    // Present null writes an explicit null.
    if (value.authorizationCode is Optional.Present) {
      writer.name("authorizationCode")
      Adapters.present(Adapters.nullable(ScaleEnumAdapter)).toJson(writer, customScalarAdapters, value.authorizationCode)
    }
  }
}
