package api.operations

import app.graphql.adapter4.MeDataAdapter
import app.graphql.adapter4.ResourceInputAdapter
import selection.UserPassQuery as GraphqlUserPassQuery
import app.model2.QuerySchema
import app.mutation.CustomScalarValue
import schema.ResourceEnum
import j2.S_2
import j2.V_2
import j2.b_2
import j2.d_2
import j2.n_2
import j2.w_2
import n2.g_2

/**
 * The document declares $resource without "!", which fits the nullable ResourceEnum carried inside
 * S_2.
 */
class UserPassQuery(private val resource: S_2<ResourceEnum?>) : V_2<UserPassQuery.Data> {

  public val resourceValue: S_2<ResourceEnum?>
    get() = resource

  public override fun a(): b_2<Data> = d_2.d(MeDataAdapter, false, 1, null)

  public override fun b(writer: g_2, customScalarAdapters: w_2): Unit = ResourceInputAdapter.write(writer, customScalarAdapters, this)

  public override fun toString(): String = "UserPassQuery(resource=$resource)"

  /**
   * Uses only resource, the same field equals compares, so equal queries hash alike.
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

  public override fun d(): String = "e8dea20fab389ed64ff7598527a240b3b1109223ec73edb581d81f2b1e071080"

  public override fun c(): n_2 = n_2.a_2("data", QuerySchema.schema).e(GraphqlUserPassQuery.meFields).c()

  public override fun e(): String = DOCUMENT

  /**
   * "UserPass" must stay equal to the operation name in DOCUMENT.
   */
  public override fun name(): String = "UserPass"

  public data class Data(
    public val me: Me?
  ) : V_2.a_2

  public data class Me(
    public val userPass: List<UserPass>?
  )

  /**
   * resource is non-null here, while entries in Rule.resources and the rules list itself may be
   * null. Callers must handle null elements as well as a null list.
   */
  public data class UserPass(
    public val resource: ResourceEnum,
    public val rules: List<Rule?>?
  )

  public data class Rule(
    public val activeTo: CustomScalarValue?,
    public val resources: List<ResourceEnum?>?,
    public val pass: Pass
  )

  /**
   * expiresAt may be null, but type is always present in a parsed Pass.
   */
  public data class Pass(
    public val expiresAt: CustomScalarValue?,
    public val type: String
  )

  public companion object {
    public val DOCUMENT: String
      get() = "query UserPass(\$resource: ResourceEnum) { me { userPass(resource: \$resource) { resource rules { activeTo resources pass { expiresAt type } } } } }"
  }
}
