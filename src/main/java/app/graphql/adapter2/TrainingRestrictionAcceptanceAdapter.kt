package app.graphql.adapter2

import app.graphql.queries.RestrictionAcceptanceMutation.Me
import app.graphql.queries.RestrictionAcceptanceMutation.TrainingRestrictionAcceptance
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Wraps the mutation result under "me".
 */
object TrainingRestrictionAcceptanceAdapter : Adapter<Me> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Me {
    var trainingRestrictionAcceptance: TrainingRestrictionAcceptance? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Buffered (true) because MutationResultAdapter rewinds the reader to parse its fragments
        // after reading __typename.
        0 -> trainingRestrictionAcceptance = Adapters.nullable(Adapters.obj(MutationResultAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Me(trainingRestrictionAcceptance)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Me) {
    // Key is always written, with null when the result is absent.
    writer.name("trainingRestrictionAcceptance")
    Adapters.nullable(Adapters.obj(MutationResultAdapter, true)).toJson(writer, customScalarAdapters,
        value.trainingRestrictionAcceptance)
  }

  private val RESPONSE_NAMES: List<String> = listOf("trainingRestrictionAcceptance")
}
