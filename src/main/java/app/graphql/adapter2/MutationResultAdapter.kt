/*
 * Resolves the polymorphic trainingRestrictionAcceptance result by its __typename. It reads
 * __typename first, then rewinds the same object and parses it again with ErrorCodeAdapter or
 * ValidationErrorAdapter, depending on which type name matches.
 * TrainingRestrictionAcceptanceAdapter reaches this adapter through obj(true), the buffered form
 * that lets the object be read again. toJson writes __typename and the matching branch back flat
 * into one object.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.queries.RestrictionAcceptanceMutation.OnBasicMutationSuccess
import app.graphql.queries.RestrictionAcceptanceMutation.OnValidationException
import app.graphql.queries.RestrictionAcceptanceMutation.TrainingRestrictionAcceptance
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MutationResultAdapter : Adapter<TrainingRestrictionAcceptance> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrainingRestrictionAcceptance {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Neither branch can be chosen without a type name, so parsing stops here with an
    // IllegalStateException.
    check(__typename != null) { "__typename was not found" }
    // Each check is true only when __typename is that single name, so at most one branch is
    // non-null. For "ValidationException" this one is null and the next parses code, messages and
    // details. Any other type name leaves both null.
    val resolver_onBasicMutationSuccess: OnBasicMutationSuccess? =
        if(possibleTypes("BasicMutationSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)){
          // rewind() returns to the object's first key, so ErrorCodeAdapter also sees keys that
          // came before __typename.
          reader.rewind()
          ErrorCodeAdapter.fromJson(reader, customScalarAdapters)
        }else null
    val resolver_onValidationException: OnValidationException? =
        if(possibleTypes("ValidationException").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)){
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
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Branch fields go directly into the current object after __typename, not under a nested name.
    if (value.onBasicMutationSuccess != null) {
      ErrorCodeAdapter.toJson(writer, customScalarAdapters, value.onBasicMutationSuccess)
    }
    if (value.onValidationException != null) {
      ValidationErrorAdapter.toJson(writer, customScalarAdapters, value.onValidationException)
    }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
