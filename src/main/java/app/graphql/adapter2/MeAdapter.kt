/*
 * Builds the mutation's root Data from the "me" object. It hands that object to
 * TrainingRestrictionAcceptanceAdapter, which in turn hands its nested result to
 * MutationResultAdapter.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.queries.RestrictionAcceptanceMutation.Data
import app.graphql.queries.RestrictionAcceptanceMutation.Me
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MeAdapter : Adapter<Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var me: Me? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the nested JSON object around
        // TrainingRestrictionAcceptanceAdapter. nullable() turns "me": null into a null me.
        0 -> me = TrainingRestrictionAcceptanceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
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
    TrainingRestrictionAcceptanceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
  }

  private val RESPONSE_NAMES: List<String> = listOf("me")
}
