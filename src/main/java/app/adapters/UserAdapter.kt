/*
 * Reads and writes the top-level user object of the profile-details response,
 * ProfileDetailsQuery.Me. Each nested field goes to its own adapter: StreakStatsAdapter, the three
 * measurement adapters, GoalWeightAdapter, ModeAdapter, HydrationDayAdapter and
 * AchievementAdapter. fromJson gathers the ten fields by their index in RESPONSE_NAMES and then
 * builds Me in one call, and toJson writes the same ten keys in the same order. Every field of Me
 * may be null, so a response that lacks any of them still parses.
 */
package app.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.NullableStringAdapter
import app.graphql2.ProfileDetailsQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserAdapter : com.apollographql.apollo3.api.Adapter<ProfileDetailsQuery.Me> {
    /**
     * The index of each name is its case number in fromJson below. Adding a field means appending
     * a name here and adding a matching local and branch.
     */
    private val RESPONSE_NAMES = listOf<String>(
      "name",
      "email",
      "videoWorkout",
      "firstMeasurement",
      "firstMeasurementSinceStartingDiet",
      "lastMeasurement",
      "goalWeight",
      "diet",
      "hydrationDay",
      "achievements",
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDetailsQuery.Me {
      var _name: kotlin.String? = null
      var _email: kotlin.String? = null
      var _videoWorkout: ProfileDetailsQuery.VideoWorkout? = null
      var _firstMeasurement: ProfileDetailsQuery.FirstMeasurement? = null
      var _firstMeasurementSinceStartingDiet: ProfileDetailsQuery.FirstMeasurementSinceStartingDiet? = null
      var _lastMeasurement: ProfileDetailsQuery.LastMeasurement? = null
      var _goalWeight: ProfileDetailsQuery.GoalWeight? = null
      var _diet: ProfileDetailsQuery.Diet? = null
      var _hydrationDay: ProfileDetailsQuery.HydrationDay? = null
      // Unlike the measurement lists, achievement elements are not nullable, so only the list
      // itself may be null.
      var _achievements: kotlin.collections.List<ProfileDetailsQuery.Achievement>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each nested object goes through two wrappers. obj() opens and closes the JSON object
          // around the child adapter's fields, and nullable() turns a JSON null into a null field
          // instead of an error.
          2 -> _videoWorkout = app.adapters.StreakStatsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _firstMeasurement = app.adapters.FirstMeasurementAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _firstMeasurementSinceStartingDiet = app.adapters.FirstMeasurementSinceDietAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _lastMeasurement = app.adapters.LastMeasurementAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _goalWeight = app.adapters.GoalWeightAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _diet = app.adapters.ModeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _hydrationDay = app.adapters.HydrationDayAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // The list() wrapper has no inner nullable(), so a null inside the achievements array
          // makes the read fail. An empty array gives an empty list.
          9 -> _achievements = app.adapters.AchievementAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike HydrationDayAdapter and RuleAdapter, this build step uses no !!, so fields whose
      // keys never arrived are passed on as null.
      return ProfileDetailsQuery.Me(
        name = _name,
        email = _email,
        videoWorkout = _videoWorkout,
        firstMeasurement = _firstMeasurement,
        firstMeasurementSinceStartingDiet = _firstMeasurementSinceStartingDiet,
        lastMeasurement = _lastMeasurement,
        goalWeight = _goalWeight,
        diet = _diet,
        hydrationDay = _hydrationDay,
        achievements = _achievements
      )
    }

    /**
     * All ten keys are written even when their values are null. The wrapper chains match those in
     * fromJson, so the output has the shape that fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDetailsQuery.Me) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("videoWorkout")
      app.adapters.StreakStatsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.videoWorkout)
      writer.name("firstMeasurement")
      app.adapters.FirstMeasurementAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.firstMeasurement)
      writer.name("firstMeasurementSinceStartingDiet")
      app.adapters.FirstMeasurementSinceDietAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.firstMeasurementSinceStartingDiet)
      writer.name("lastMeasurement")
      app.adapters.LastMeasurementAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.lastMeasurement)
      writer.name("goalWeight")
      app.adapters.GoalWeightAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.goalWeight)
      writer.name("diet")
      app.adapters.ModeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.diet)
      writer.name("hydrationDay")
      app.adapters.HydrationDayAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.hydrationDay)
      writer.name("achievements")
      app.adapters.AchievementAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.achievements)
    }
}
