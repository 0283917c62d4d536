/*
 * Converts the subscription part of a user query between JSON and UserQuery.Subscription. fromJson
 * collects seven fields in whatever order the reader presents them and builds the object at the
 * end, while toJson writes the same seven names in a fixed order. Neither method opens or closes
 * the JSON object, so callers such as UserAdapter wrap it with obj() to handle the braces.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import api.operations.UserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AccessInfoAdapter : Adapter<UserQuery.Subscription> {
  /**
   * The position of each name here is the case number selectName returns in fromJson, so
   * reordering this list without renumbering the when cases would assign values to the wrong
   * fields.
   */
  private val fieldNames = listOf("dietType", "subscriptionType", "workoutType", "lastPurchaseType", "accessType", "hasAccess", "hasWorkoutAccess")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserQuery.Subscription {
    var dietType: String? = null
    var subscriptionType: String? = null
    var workoutType: String? = null
    var lastPurchaseType: String? = null
    var accessType: String? = null
    var hasAccess: Boolean? = null
    var hasWorkoutAccess: Boolean? = null
    // Each field stays null until its name is seen, and the loop stops at the first selectName
    // result outside 0 to 6.
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> dietType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> subscriptionType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> workoutType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> lastPurchaseType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // accessType is the only field read with the non-null StringAdapter, matching the non-null
        // constructor argument below.
        4 -> accessType = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> hasAccess = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> hasWorkoutAccess = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If accessType never appeared, its !! throws NullPointerException and the whole parse fails;
    // the other fields fall back to null.
    return UserQuery.Subscription(
      dietType = dietType,
      subscriptionType = subscriptionType,
      workoutType = workoutType,
      lastPurchaseType = lastPurchaseType,
      accessType = accessType!!,
      hasAccess = hasAccess,
      hasWorkoutAccess = hasWorkoutAccess,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserQuery.Subscription,
  ) {
    writer.name("dietType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.dietType)
    writer.name("subscriptionType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionType)
    writer.name("workoutType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.workoutType)
    writer.name("lastPurchaseType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastPurchaseType)
    writer.name("accessType")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessType)
    writer.name("hasAccess")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasAccess)
    writer.name("hasWorkoutAccess")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasWorkoutAccess)
  }
}
