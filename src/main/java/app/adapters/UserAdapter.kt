package app.adapters

import app.graphql2.ProfileDetailsQuery
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

object UserAdapter : j2.Adapter<ProfileDetailsQuery.Me> {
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
    /**
     * Every field is optional: each adapter is wrapped in nullable and nothing is asserted, so a
     * missing key leaves its value null.
     */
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
      // Elements here are non-null Achievement, unlike the weight lists, so a null entry inside
      // achievements is not accepted.
      var _achievements: kotlin.collections.List<ProfileDetailsQuery.Achievement>? = null
      while (true) {
        // The index matches the position in RESPONSE_NAMES; reordering that list without
        // renumbering these branches would route each field to the wrong adapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = j2.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _email = j2.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _videoWorkout = j2.Adapters.nullable(j2.Adapters.obj(app.adapters.StreakStatsAdapter)).fromJson(reader, customScalarAdapters)
          3 -> _firstMeasurement = j2.Adapters.nullable(j2.Adapters.obj(app.adapters.FirstMeasurementAdapter)).fromJson(reader, customScalarAdapters)
          4 -> _firstMeasurementSinceStartingDiet = j2.Adapters.nullable(j2.Adapters.obj(app.adapters.FirstMeasurementSinceDietAdapter)).fromJson(reader, customScalarAdapters)
          5 -> _lastMeasurement = j2.Adapters.nullable(j2.Adapters.obj(app.adapters.LastMeasurementAdapter)).fromJson(reader, customScalarAdapters)
          6 -> _goalWeight = j2.Adapters.nullable(j2.Adapters.obj(app.adapters.GoalWeightAdapter)).fromJson(reader, customScalarAdapters)
          // The "diet" key is read through ModeAdapter into the Diet type; its key and type names
          // differ, so renaming one does not follow from the other.
          7 -> _diet = j2.Adapters.nullable(j2.Adapters.obj(app.adapters.ModeAdapter)).fromJson(reader, customScalarAdapters)
          8 -> _hydrationDay = j2.Adapters.nullable(j2.Adapters.obj(app.adapters.HydrationDayAdapter)).fromJson(reader, customScalarAdapters)
          // Only the list as a whole may be null; an empty array yields an empty list, not null.
          9 -> _achievements = j2.Adapters.nullable(j2.Adapters.list(j2.Adapters.obj(app.adapters.AchievementAdapter))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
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
     * Every key is written, with null values emitted as JSON null, so output always carries all
     * ten names in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDetailsQuery.Me) {
      writer.name("name")
      j2.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("email")
      j2.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("videoWorkout")
      j2.Adapters.nullable(j2.Adapters.obj(app.adapters.StreakStatsAdapter)).toJson(writer, customScalarAdapters, value.videoWorkout)
      writer.name("firstMeasurement")
      j2.Adapters.nullable(j2.Adapters.obj(app.adapters.FirstMeasurementAdapter)).toJson(writer, customScalarAdapters, value.firstMeasurement)
      writer.name("firstMeasurementSinceStartingDiet")
      j2.Adapters.nullable(j2.Adapters.obj(app.adapters.FirstMeasurementSinceDietAdapter)).toJson(writer, customScalarAdapters, value.firstMeasurementSinceStartingDiet)
      writer.name("lastMeasurement")
      j2.Adapters.nullable(j2.Adapters.obj(app.adapters.LastMeasurementAdapter)).toJson(writer, customScalarAdapters, value.lastMeasurement)
      writer.name("goalWeight")
      j2.Adapters.nullable(j2.Adapters.obj(app.adapters.GoalWeightAdapter)).toJson(writer, customScalarAdapters, value.goalWeight)
      writer.name("diet")
      j2.Adapters.nullable(j2.Adapters.obj(app.adapters.ModeAdapter)).toJson(writer, customScalarAdapters, value.diet)
      writer.name("hydrationDay")
      j2.Adapters.nullable(j2.Adapters.obj(app.adapters.HydrationDayAdapter)).toJson(writer, customScalarAdapters, value.hydrationDay)
      writer.name("achievements")
      j2.Adapters.nullable(j2.Adapters.list(j2.Adapters.obj(app.adapters.AchievementAdapter))).toJson(writer, customScalarAdapters, value.achievements)
    }
}
