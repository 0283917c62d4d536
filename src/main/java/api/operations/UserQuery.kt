/*
 * Defines the UserQuery GraphQL query, which fetches the signed-in user's profile, diet and
 * workout access, and subscription state. It has no variables, so variable serialization writes
 * nothing. MeAdapter2 parses the response into Data and its nested classes, and rootField reuses
 * the selections held by MeQuery. Because the query has no state, equality and hashing depend only
 * on its class.
 */
package api.operations

import app.graphql.adapter4.MeAdapter2
import app.graphql.query.MeQuery
import app.model2.QuerySchema
import app.model2.Sex
import app.mutation.CustomScalarValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class UserQuery(
) : Query<UserQuery.Data> {
  /**
   * obj() wraps MeAdapter2 so that it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = MeAdapter2.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query takes no variables.
  }

  /**
   * The unchecked cast assumes meFields is a list of compiled selections. QuerySchema.schema
   * supplies the root type.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", QuerySchema.schema).selections(MeQuery.INSTANCE.meFields as List<CompiledSelection>).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = Companion.document()

  override fun name(): String = "UserQuery"

  companion object {
    const val OPERATION_ID: String = "3e383c9bec62f9ec44ece0a23231d4939b29a9ae3c3f673ec3e5aa3e99749153"

    fun document(): String =
        "query UserQuery { me { id email name sex birthDate diet { accessTo } videoWorkout { accessTo program { id name } } activeSubscriptions { givesAccessToDiet givesAccessToVideoWorkouts } subscription { dietType subscriptionType workoutType lastPurchaseType accessType hasAccess hasWorkoutAccess } created } }"
  }

  override fun equals(other: Any?): Boolean {
    // A UserQuery has no fields, so any two instances are interchangeable. The exact class match
    // means an instance of any other class, including a subclass, is never equal.
    return other != null && other::class == UserQuery::class
  }

  /**
   * Hashing on the class keeps equal instances on the same hash, as equals requires.
   */
  override fun hashCode(): Int = UserQuery::class.hashCode()

  data class Data(
    val me: Me?,
  ) : Query.Data

  /**
   * Every property matches a field in the me selection of the document. activeSubscriptions is a
   * non-null list whose elements may be null.
   */
  data class Me(
    val id: Int?,
    val email: String?,
    val name: String?,
    val sex: Sex?,
    val birthDate: CustomScalarValue?,
    val diet: Diet?,
    val videoWorkout: VideoWorkout?,
    val activeSubscriptions: List<ActiveSubscription?>,
    val subscription: Subscription?,
    val created: CustomScalarValue?,
  )

  data class Diet(
    val accessTo: CustomScalarValue?,
  )

  data class VideoWorkout(
    val accessTo: CustomScalarValue?,
    val program: Program?,
  )

  /**
   * id and name are non-null even though the enclosing program field may be null.
   */
  data class Program(
    val id: Int,
    val name: String,
  )

  data class ActiveSubscription(
    val givesAccessToDiet: Boolean,
    val givesAccessToVideoWorkouts: Boolean,
  )

  /**
   * accessType is the only field here that cannot be null.
   */
  data class Subscription(
    val dietType: String?,
    val subscriptionType: String?,
    val workoutType: String?,
    val lastPurchaseType: String?,
    val accessType: String,
    val hasAccess: Boolean?,
    val hasWorkoutAccess: Boolean?,
  )
}
