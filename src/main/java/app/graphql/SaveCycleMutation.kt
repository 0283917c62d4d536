/*
 * Saves a cycle described by a CycleType input through a GraphQL mutation under me and valtaRia,
 * and models the reply as nested value classes. The Apollo runtime reads id, document and name to
 * send the operation, calls serializeVariables to write the $cycle variable, and parses the reply
 * through adapter into Data, Me, ValtaRia and Cycle. Each level is nullable, so a caller walks
 * down with null checks. The reply is a union: __typename names the type returned, and the two
 * fragment fields carry the success code or the validation details. All classes compare by value.
 */
package app.graphql

import app.fasting.query.CycleSelections
import app.graphql.adapters.SaveCycleVariablesAdapter
import app.graphql.adapters.ViewerAdapter
import app.model2.CycleType
import app.model2.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * cycle is the whole input; equality and hashing defer to CycleType, so two mutations match only
 * as far as CycleType's own equals says.
 */
class SaveCycleMutation(
  val cycle: CycleType,
) : Mutation<SaveCycleMutation.Data> {
  /**
   * id, document and name read the companion constants, which keeps the text, the name and the id
   * together.
   */
  override fun id(): String = OPERATION_ID
  override fun document(): String = QUERY_DOCUMENT
  override fun name(): String = OPERATION_NAME
  /**
   * ViewerAdapter parses the response, so it must be kept in step with the Data, Me,
   * ValtaRia and Cycle shapes below.
   */
  override fun adapter(): Adapter<Data> = ViewerAdapter.obj()
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The cycle variable is written by SaveCycleVariablesAdapter, which receives this whole mutation
    // rather than only its input.
    SaveCycleVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The root field is named "data" and typed as the mutation root, with the selections from
   * CycleSelections; these should select the same fields as QUERY_DOCUMENT.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", MutationType.type).selections(CycleSelections.INSTANCE.selections as List<CompiledSelection>).build()

  /**
   * Only cycle takes part in equality, matching hashCode below.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SaveCycleMutation) {
      return false
    }
    if (cycle != other.cycle) {
      return false
    }
    return true
  }

  override fun hashCode(): Int  = cycle.hashCode()
  override fun toString(): String = "SaveValtaRiaCycleMutation(cycle=${cycle})"

  companion object {
    const val OPERATION_ID: String =
        "3646c38040b9f29df6859e61933c62b8f960dd62f85624f9223be90b9c763c6d"

    /**
     * A getter, so the text is rebuilt on each read; ${'$'} yields a literal dollar sign, and the
     * response field is named cycle just like the variable.
     */
    val QUERY_DOCUMENT: String
      get() = "mutation SaveValtaRiaCycle(${'$'}cycle: CycleType!) { me { valtaRia { cycle(cycle: ${'$'}cycle) { __typename ... on BasicMutationSuccess { code } ... on ValidationException { code messages details { fieldName messages } } } } } }"

    const val OPERATION_NAME: String = "SaveValtaRiaCycle"
  }

  /**
   * me is nullable, and Kotlin hashes a null reference as 0, so a reply with no me still has a
   * hash.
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
    val cycle: Cycle?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ValtaRia) {
        return false
      }
      if (cycle != other.cycle) {
        return false
      }
      return true
    }

    override fun hashCode(): Int  = cycle.hashCode()
    override fun toString(): String = "ValtaRia(cycle=${cycle})"
  }

  /**
   * Despite its name this holds the mutation's outcome rather than a cycle: __typename is always
   * set, and the document requests code on BasicMutationSuccess and code, messages and details on
   * ValidationException.
   */
  class Cycle(
    val __typename: String,
    val onBasicMutationSuccess: OnBasicMutationSuccess?,
    val onValidationException: OnValidationException?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Cycle) {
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
     * Combines fields by multiplying by 31; when both fragments are null the result is
     * __typename.hashCode() times 961.
     */
    override fun hashCode(): Int  {
      var result = __typename.hashCode()
      result = 31*result + onBasicMutationSuccess.hashCode()
      result = 31*result + onValidationException.hashCode()
      return result
    }

    override fun toString(): String =
        "Cycle(__typename=${__typename}, onBasicMutationSuccess=${onBasicMutationSuccess}, onValidationException=${onValidationException})"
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
   * Holds a code, top-level messages and per-field details; the lists and every element in them
   * may be null.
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
     * With messages and details null this becomes code.hashCode() times 961, and 0 if code is null
     * too.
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
   * Pairs a field name with its messages; list equality compares elements in order, so reordered
   * messages are unequal.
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

    /**
     * With a null fieldName and null messages both parts hash as 0, so the result is 0.
     */
    override fun hashCode(): Int  {
      var result = fieldName.hashCode()
      result = 31*result + messages.hashCode()
      return result
    }

    override fun toString(): String = "Detail(fieldName=${fieldName}, messages=${messages})"
  }
}
