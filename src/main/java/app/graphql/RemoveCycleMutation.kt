/*
 * Removes one cycle, chosen by its string identifier, through a GraphQL mutation nested under me
 * and valtaRia, and models the response as a tree of plain value classes. The Apollo runtime reads
 * id, document and name to send the operation, calls serializeVariables to write the $identifier
 * variable, and uses adapter to turn the response into Data, Me, ValtaRia and RemoveCycle. Every
 * level of that tree is nullable, so a caller null-checks each step down to the result. The result
 * is a union: __typename says which type came back, and the two fragment fields hold the fields
 * asked for on success or on validation failure. All classes compare by value.
 */
package app.graphql

import app.fasting.query.RemoveCycleSelections
import app.graphql.adapters.RemoveCycleVariablesAdapter
import app.graphql.adapters.MeWrapperAdapter
import app.model2.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The identifier is the only state and fills $identifier, so two mutations with the same
 * identifier are equal and hash alike.
 */
class RemoveCycleMutation(
  val identifier: String,
) : Mutation<RemoveCycleMutation.Data> {
  /**
   * id, document and name all read the companion constants, which keeps the operation text, its
   * name and its id in one place.
   */
  override fun id(): String = OPERATION_ID
  override fun document(): String = QUERY_DOCUMENT
  override fun name(): String = OPERATION_NAME
  /**
   * MeWrapperAdapter builds Data from the response, so its output has to match the nested classes
   * below.
   */
  override fun adapter(): Adapter<Data> = MeWrapperAdapter.obj()
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Variable serialization is handed to RemoveCycleVariablesAdapter, which receives this whole mutation and
    // writes its identifier.
    RemoveCycleVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The root field is named "data" and typed as the mutation root, with the selections from
   * RemoveCycleSelections; these should select the same fields as QUERY_DOCUMENT.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", MutationType.type).selections(RemoveCycleSelections.INSTANCE.selections as List<CompiledSelection>)
          .build()

  /**
   * Equality rests on identifier alone, matching hashCode below.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RemoveCycleMutation) {
      return false
    }
    if (identifier != other.identifier) {
      return false
    }
    return true
  }

  override fun hashCode(): Int  = identifier.hashCode()
  override fun toString(): String = "RemoveValtaRiaCycleMutation(identifier=${identifier})"

  companion object {
    const val OPERATION_ID: String =
        "44d0def937529b0f0eab92debd0eda68eb2cf2602c370ecb046b82029c8c6a33"

    /**
     * Written as a getter, so the string is built again on each access; ${'$'} emits a literal
     * dollar sign that Kotlin does not interpolate.
     */
    val QUERY_DOCUMENT: String
      get() = "mutation RemoveValtaRiaCycle(${'$'}identifier: String!) { me { valtaRia { removeCycle(identifier: ${'$'}identifier) { __typename ... on BasicMutationSuccess { code } ... on ValidationException { code messages details { fieldName messages } } } } } }"

    const val OPERATION_NAME: String = "RemoveValtaRiaCycle"
  }

  /**
   * me is nullable; Kotlin's hashCode on a null reference gives 0, so an empty Data still hashes.
   */
  class Data(
    val me: Me?,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) {
        return false
      }
      if (me != other.me) {
        return false
      }
      return true
    }

    override fun hashCode(): Int  = me.hashCode()
    override fun toString(): String = "Data(me=${me})"
  }

  class Me(
    val valtaRia: ValtaRia?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Me) {
        return false
      }
      if (valtaRia != other.valtaRia) {
        return false
      }
      return true
    }

    override fun hashCode(): Int  = valtaRia.hashCode()
    override fun toString(): String = "Me(valtaRia=${valtaRia})"
  }

  class ValtaRia(
    val removeCycle: RemoveCycle?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ValtaRia) {
        return false
      }
      if (removeCycle != other.removeCycle) {
        return false
      }
      return true
    }

    override fun hashCode(): Int  = removeCycle.hashCode()
    override fun toString(): String = "ValtaRia(removeCycle=${removeCycle})"
  }

  /**
   * __typename is the only non-null field; the document asks for code on BasicMutationSuccess and
   * for code, messages and details on ValidationException, so a caller reads the fragment field
   * that is present and checks __typename for any other type.
   */
  class RemoveCycle(
    val __typename: String,
    val onBasicMutationSuccess: OnBasicMutationSuccess?,
    val onValidationException: OnValidationException?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RemoveCycle) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (onBasicMutationSuccess != other.onBasicMutationSuccess) {
        return false
      }
      if (onValidationException != other.onValidationException) {
        return false
      }
      return true
    }

    /**
     * Fields are folded in with the usual multiply-by-31 scheme; with both fragments null the
     * result is __typename.hashCode() times 961.
     */
    override fun hashCode(): Int  {
      var result = __typename.hashCode()
      result = 31*result + onBasicMutationSuccess.hashCode()
      result = 31*result + onValidationException.hashCode()
      return result
    }

    override fun toString(): String =
        "RemoveCycle(__typename=${__typename}, onBasicMutationSuccess=${onBasicMutationSuccess}, onValidationException=${onValidationException})"
  }

  class OnBasicMutationSuccess(
    val code: Int?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnBasicMutationSuccess) {
        return false
      }
      if (code != other.code) {
        return false
      }
      return true
    }

    override fun hashCode(): Int  = code.hashCode()
    override fun toString(): String = "OnBasicMutationSuccess(code=${code})"
  }

  /**
   * Carries a code, top-level messages and per-field details; the lists and their elements may all
   * be null.
   */
  class OnValidationException(
    val code: Int?,
    val messages: List<String?>?,
    val details: List<Detail?>?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnValidationException) {
        return false
      }
      if (code != other.code) {
        return false
      }
      if (messages != other.messages) {
        return false
      }
      if (details != other.details) {
        return false
      }
      return true
    }

    /**
     * With messages and details both null this reduces to code.hashCode() times 961, or 0 when
     * code is also null.
     */
    override fun hashCode(): Int  {
      var result = code.hashCode()
      result = 31*result + messages.hashCode()
      result = 31*result + details.hashCode()
      return result
    }

    override fun toString(): String =
        "OnValidationException(code=${code}, messages=${messages}, details=${details})"
  }

  /**
   * Pairs a field name with its messages; list equality compares elements in order, so the same
   * messages in another order are not equal.
   */
  class Detail(
    val fieldName: String?,
    val messages: List<String?>?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Detail) {
        return false
      }
      if (fieldName != other.fieldName) {
        return false
      }
      if (messages != other.messages) {
        return false
      }
      return true
    }

    override fun hashCode(): Int  {
      var result = fieldName.hashCode()
      result = 31*result + messages.hashCode()
      return result
    }

    override fun toString(): String = "Detail(fieldName=${fieldName}, messages=${messages})"
  }
}
