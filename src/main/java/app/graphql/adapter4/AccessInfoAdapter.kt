package app.graphql.adapter4

import api.operations.UserQuery
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * accessType is the only required field. The other six may be absent and then stay null.
 */
object AccessInfoAdapter : Adapter<UserQuery.Subscription> {
  private val fieldNames = listOf("dietType", "subscriptionType", "workoutType", "lastPurchaseType", "accessType", "hasAccess", "hasWorkoutAccess")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserQuery.Subscription {
    var dietType: String? = null
    var subscriptionType: String? = null
    var workoutType: String? = null
    var lastPurchaseType: String? = null
    var accessType: String? = null
    var hasAccess: Boolean? = null
    var hasWorkoutAccess: Boolean? = null
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> dietType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> subscriptionType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> workoutType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> lastPurchaseType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Read with the non-nullable StringAdapter, so a JSON null here is rejected rather than
        // stored.
        4 -> accessType = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> hasAccess = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> hasWorkoutAccess = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A response without accessType fails on the !! with a NullPointerException.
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
    // Writes all seven fields in fieldNames order, nulls included.
    writer.name("dietType")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.dietType)
    writer.name("subscriptionType")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionType)
    writer.name("workoutType")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.workoutType)
    writer.name("lastPurchaseType")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastPurchaseType)
    writer.name("accessType")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.accessType)
    writer.name("hasAccess")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasAccess)
    writer.name("hasWorkoutAccess")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasWorkoutAccess)
  }
}
