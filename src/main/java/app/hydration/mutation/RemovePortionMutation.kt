/*
 * Describes the GraphQL mutation that removes the last hydration portion, with no arguments, for
 * use by Apollo's runtime. It takes no input, so serializeVariables writes nothing and all
 * instances are interchangeable, which equals and hashCode reflect. Apollo parses the reply
 * through the adapter from adapter() into Data, Me and HydrationDayRemoveLastPortion. That object
 * holds either the updated day or a validation error, picked by __typename.
 */
package app.hydration.mutation

import app.hydration.HydrationDayDetails
import app.hydration.graphql.MeAdapter2
import selections.RemoveLastPortionSelections
import app.model2.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class RemovePortionMutation : Mutation<RemovePortionMutation.Data> {
  public override fun document(): String = DOCUMENT

  public override fun name(): String = "HydrationDayRemovePortion"

  public override fun id(): String =
      "e1ed0ad23f6b455701f8d9d5189018af7522b2a0861c3094800b64d0f93ec106"

  /**
   * Left empty because DOCUMENT declares no variables, so there is nothing to write.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
  }

  public override fun adapter(): Adapter<Data> = MeAdapter2.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      MutationType.type).selections(RemoveLastPortionSelections.INSTANCE.selections as List<CompiledSelection>).build()

  /**
   * Equality is by class only, since the class has no fields: any two RemovePortionMutation
   * instances are equal, and hashCode returns the class hash so equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class
  override fun hashCode(): Int = this::class.hashCode()

  /**
   *   me {
   *     hydrationDayRemoveLastPortion {
   *       __typename
   *       ... on UserHydrationDay {
   *         ...HydrationDayDetails
   *       }
   *       ... on ValidationException {
   *         code
   *         messages
   *         details {
   *           fieldName
   *           messages
   *         }
   *       }
   *     }
   *   }
   */
  public data class Data(
    public val me: Me?
  ) : Mutation.Data

  public data class Me(
    public val hydrationDayRemoveLastPortion: HydrationDayRemoveLastPortion?
  )

  /**
   * The fragment fields are nullable for the same reason as in the add mutation; here
   * UserHydrationDay comes first, matching the order in DOCUMENT.
   */
  public data class HydrationDayRemoveLastPortion(
    public val __typename: String,
    public val onUserHydrationDay: OnUserHydrationDay?,
    public val onValidationException: OnValidationException?
  )

  public data class OnUserHydrationDay(
    public val __typename: String,
    public val hydrationDayDetails: HydrationDayDetails
  )

  public data class OnValidationException(
    public val code: Int?,
    public val messages: List<String?>?,
    public val details: List<Detail?>?
  )

  public data class Detail(
    public val fieldName: String?,
    public val messages: List<String?>?
  )

  @Suppress("NAME_SHADOWING")
  companion object {
    /**
     * Carries the same HydrationDayDetails fragment text, appended so the spread in the operation
     * resolves; the operation has no parentheses because it declares no variables.
     */
    public val DOCUMENT: String
      get() = "mutation HydrationDayRemovePortion { me { hydrationDayRemoveLastPortion { __typename ... on UserHydrationDay { __typename ...HydrationDayDetails } ... on ValidationException { code messages details { fieldName messages } } } } }  fragment HydrationDayDetails on UserHydrationDay { goal { unit value } value { unit value } portions { id value { unit value } } }"
  }
}
