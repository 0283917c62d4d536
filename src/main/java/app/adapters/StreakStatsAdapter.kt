/*
 * Converts the VideoWorkout object of ProfileDetailsQuery, which holds three optional integer
 * counters, between JSON and Kotlin. fromJson stores each counter as its name comes up and builds
 * the object once the loop ends. toJson writes all three back in the order of RESPONSE_NAMES.
 */
package app.adapters

import app.graphql2.ProfileDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StreakStatsAdapter : Adapter<ProfileDetailsQuery.VideoWorkout> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDetailsQuery.VideoWorkout {
    var currentStreak: Int? = null
    var longestStreak: Int? = null
    var workoutsDone: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each counter is read with NullableIntAdapter, so a JSON null is kept as null instead of
        // failing.
        0 -> currentStreak = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> longestStreak = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> workoutsDone = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Counters that never appeared stay null. For example, the input {"currentStreak":3} gives
    // VideoWorkout(currentStreak=3, longestStreak=null, workoutsDone=null).
    return ProfileDetailsQuery.VideoWorkout(
      currentStreak = currentStreak,
      longestStreak = longestStreak,
      workoutsDone = workoutsDone
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileDetailsQuery.VideoWorkout,
  ) {
    // Every name is always written. With the example above, that gives currentStreak 3 and two
    // explicit nulls.
    writer.name("currentStreak")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentStreak)
    writer.name("longestStreak")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.longestStreak)
    writer.name("workoutsDone")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.workoutsDone)
  }

  private val RESPONSE_NAMES: List<String> = listOf("currentStreak", "longestStreak", "workoutsDone")
}
