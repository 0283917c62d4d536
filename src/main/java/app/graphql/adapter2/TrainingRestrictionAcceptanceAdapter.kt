/*
 * Converts the "me" object into Me, whose one field, trainingRestrictionAcceptance, is parsed by
 * MutationResultAdapter. It sits between MeAdapter and MutationResultAdapter in the mutation's
 * response chain.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.queries.RestrictionAcceptanceMutation.Me
import app.graphql.queries.RestrictionAcceptanceMutation.TrainingRestrictionAcceptance
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TrainingRestrictionAcceptanceAdapter : Adapter<Me> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Me {
    var trainingRestrictionAcceptance: TrainingRestrictionAcceptance? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object, so MutationResultAdapter can rewind and read it
        // again for its type-specific branch. nullable() turns a JSON null into a null field.
        0 -> trainingRestrictionAcceptance = MutationResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Me(trainingRestrictionAcceptance)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Me) {
    writer.name("trainingRestrictionAcceptance")
    // toJson uses the same obj(true).nullable() chain, so writing mirrors reading.
    MutationResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.trainingRestrictionAcceptance)
  }

  private val RESPONSE_NAMES: List<String> = listOf("trainingRestrictionAcceptance")
}
