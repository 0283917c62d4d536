/*
 * Builds a GraphQL query for the current user's passes, optionally filtered by one resource. The
 * filter is held as an Apollo Optional and written to the variables JSON by ResourceInputAdapter,
 * which receives the whole operation. MeDataAdapter reads the reply into Data, then Me, then a
 * list of UserPass entries. Each entry holds rules, and each rule links resources to a Pass with
 * an expiry and type. Two queries are equal exactly when their resource filters are equal.
 */
package api.operations

import com.apollographql.apollo3.api.obj
import app.graphql.adapter4.MeDataAdapter
import app.graphql.adapter4.ResourceInputAdapter
import app.graphql.query.UserPassQuery as GraphqlUserPassQuery
import app.model2.QuerySchema
import app.mutation.CustomScalarValue
import schema.ResourceEnum
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The document declares $resource without "!", which fits the nullable ResourceEnum carried inside
 * Optional.
 */
class UserPassQuery(private val resource: Optional<ResourceEnum?>) : Query<UserPassQuery.Data> {

  /**
   * This getter is the only outside access to the private filter, which the variable adapter can
   * reach through the instance it is given.
   */
  public val resourceValue: Optional<ResourceEnum?>
    get() = resource

  public override fun adapter(): Adapter<Data> = MeDataAdapter.obj()

  /**
   * Whether an Absent filter is left out of the JSON depends on ResourceInputAdapter, which
   * receives this operation unchanged.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = ResourceInputAdapter.write(writer, customScalarAdapters, this)

  public override fun toString(): String = "UserPassQuery(resource=$resource)"

  /**
   * The hash depends only on resource, matching the single comparison in equals.
   */
  public override fun hashCode(): Int {
    var result = resource.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserPassQuery) return false
    if (resource != other.resource) return false
    return true
  }

  public override fun id(): String = "e8dea20fab389ed64ff7598527a240b3b1109223ec73edb581d81f2b1e071080"

  /**
   * The selections come from meFields on the aliased query class's INSTANCE. The unchecked cast
   * requires those items to be CompiledSelection at run time.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.schema).selections(GraphqlUserPassQuery.INSTANCE.meFields as List<CompiledSelection>).build()

  public override fun document(): String = DOCUMENT

  public override fun name(): String = "UserPass"

  public data class Data(
    public val me: Me?
  ) : Query.Data

  public data class Me(
    public val userPass: List<UserPass?>?
  )

  /**
   * resource is non-null here, while rules, and every item inside it, may be null, so callers must
   * check both levels.
   */
  public data class UserPass(
    public val resource: ResourceEnum,
    public val rules: List<Rule?>?
  )

  /**
   * pass is the only non-null field of a rule. activeTo and each entry of resources may be
   * missing.
   */
  public data class Rule(
    public val activeTo: CustomScalarValue?,
    public val resources: List<ResourceEnum?>?,
    public val pass: Pass
  )

  public data class Pass(
    public val expiresAt: CustomScalarValue?,
    public val type: String
  )

  public companion object {
    /**
     * Escaped dollar signs keep $resource literal. The variable is declared without "!", so the
     * server accepts an omitted or null filter.
     */
    public val DOCUMENT: String
      get() = "query UserPass(\$resource: ResourceEnum) { me { userPass(resource: \$resource) { resource rules { activeTo resources pass { expiresAt type } } } } }"
  }
}
