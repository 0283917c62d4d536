/*
 * Maps a subscription's two boolean access flags between JSON fields and
 * UserQuery.ActiveSubscription. fromJson matches fields by name in any order, and toJson hands off
 * to write, which emits them in a fixed order without opening or closing the object.
 */
package app.graphql.adapter4

import api.operations.UserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AccessFlagsAdapter : Adapter<UserQuery.ActiveSubscription> {
  /**
   * The position of each name in this list is the index selectName returns, so the list must stay
   * in step with the when branches below.
   */
  private val RESPONSE_NAMES = listOf("givesAccessToDiet", "givesAccessToVideoWorkouts")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserQuery.ActiveSubscription {
    var givesAccessToDiet: Boolean? = null
    var givesAccessToVideoWorkouts: Boolean? = null
    // Loops until selectName gives an index that has no branch.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> givesAccessToDiet = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> givesAccessToVideoWorkouts = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both flags are required: if either field never appeared, its !! throws a
    // NullPointerException.
    return UserQuery.ActiveSubscription(
        givesAccessToDiet = givesAccessToDiet!!,
        givesAccessToVideoWorkouts = givesAccessToVideoWorkouts!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserQuery.ActiveSubscription
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserQuery.ActiveSubscription
  ) {
    writer.name("givesAccessToDiet")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.givesAccessToDiet)
    writer.name("givesAccessToVideoWorkouts")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.givesAccessToVideoWorkouts)
  }
}
