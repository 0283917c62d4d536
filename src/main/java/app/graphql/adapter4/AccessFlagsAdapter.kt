package app.graphql.adapter4

import api.operations.UserQuery
import j2.b_2
import j2.f
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Subscription access flags for the user query.
 */
object AccessFlagsAdapter : b_2<UserQuery.ActiveSubscription> {
  private val RESPONSE_NAMES = listOf("givesAccessToDiet", "givesAccessToVideoWorkouts")

  override fun b(reader: f_2, customScalarAdapters: w_2):
      UserQuery.ActiveSubscription {
    // Both flags start null so that a missing key can be detected after the loop.
    var givesAccessToDiet: Boolean? = null
    var givesAccessToVideoWorkouts: Boolean? = null
    while (true) {
      when (reader.Y0(RESPONSE_NAMES)) {
        0 -> givesAccessToDiet = f.b(reader, customScalarAdapters)
        1 -> givesAccessToVideoWorkouts = f.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Either flag missing makes !! throw, so a partial response fails here rather than defaulting
    // to false.
    return UserQuery.ActiveSubscription(
        givesAccessToDiet = givesAccessToDiet!!,
        givesAccessToVideoWorkouts = givesAccessToVideoWorkouts!!
    )
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: UserQuery.ActiveSubscription
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: UserQuery.ActiveSubscription
  ) {
    writer.i1("givesAccessToDiet")
    f.a(writer, customScalarAdapters,
        value.givesAccessToDiet)
    writer.i1("givesAccessToVideoWorkouts")
    f.a(writer, customScalarAdapters,
        value.givesAccessToVideoWorkouts)
  }
}
