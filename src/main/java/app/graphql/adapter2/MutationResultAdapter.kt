package app.graphql.adapter2

import app.graphql.queries.RestrictionAcceptanceMutation.OnBasicMutationSuccess
import app.graphql.queries.RestrictionAcceptanceMutation.OnValidationException
import app.graphql.queries.RestrictionAcceptanceMutation.TrainingRestrictionAcceptance
import j2.Adapter
import j2.Adapters
import j2.BooleanExpressions
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Polymorphic result: at most the fragments whose type conditions match __typename are filled,
 * others stay null.
 */
object MutationResultAdapter : Adapter<TrainingRestrictionAcceptance> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrainingRestrictionAcceptance {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename decides which fragments apply, so missing it aborts parsing.
    check(__typename != null) { "__typename was not found" }
    val resolver_onBasicMutationSuccess: OnBasicMutationSuccess? =
        if(BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("BasicMutationSuccess"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)){
          // Rewind is needed because the __typename loop consumed part of the object; needs the
          // buffered reader from the caller.
          reader.rewind()
          ErrorCodeAdapter.fromJson(reader, customScalarAdapters)
        }else null
    // Evaluated independently of the previous branch, each with its own rewind.
    val resolver_onValidationException: OnValidationException? =
        if(BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ValidationException"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)){
          reader.rewind()
          ValidationErrorAdapter.fromJson(reader, customScalarAdapters)
        }else null
    return TrainingRestrictionAcceptance(
      __typename = __typename,
      onBasicMutationSuccess = resolver_onBasicMutationSuccess,
      onValidationException = resolver_onValidationException
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TrainingRestrictionAcceptance
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragments are written flat into the same object after __typename.
    if (value.onBasicMutationSuccess != null) {
      ErrorCodeAdapter.toJson(writer, customScalarAdapters, value.onBasicMutationSuccess)
    }
    if (value.onValidationException != null) {
      ValidationErrorAdapter.toJson(writer, customScalarAdapters, value.onValidationException)
    }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
