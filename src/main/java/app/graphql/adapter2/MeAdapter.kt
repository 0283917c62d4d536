package app.graphql.adapter2

import app.graphql.queries.RestrictionAcceptanceMutation.Data
import app.graphql.queries.RestrictionAcceptanceMutation.Me
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Root data of the mutation: only the "me" field, which may be null.
 */
object MeAdapter : Adapter<Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var me: Me? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Inner object is not buffered; TrainingRestrictionAcceptanceAdapter reads it in one pass.
        0 -> me = Adapters.nullable(Adapters.obj(TrainingRestrictionAcceptanceAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Data(me)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data
  ) {
    writer.name("me")
    Adapters.nullable(Adapters.obj(TrainingRestrictionAcceptanceAdapter, false)).toJson(writer, customScalarAdapters, value.me)
  }

  private val RESPONSE_NAMES: List<String> = listOf("me")
}
