/*
 * Decodes and encodes the top-level data of ProgramsQuery, whose only field is videoWorkout.
 * fromJson reads that field through WorkoutCategoriesAdapter wrapped as a nullable object, so an
 * absent or null videoWorkout yields Data holding null. toJson writes it back through the same
 * wrapper.
 */
package app.graphql.adapter2

import app.graphql.queries.ProgramsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoWorkoutAdapter : Adapter<ProgramsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramsQuery.Data {
      var videoWorkout: ProgramsQuery.VideoWorkout? = null

      // Only index 0 assigns a value; any other selectName result ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> videoWorkout = WorkoutCategoriesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProgramsQuery.Data(
        videoWorkout = videoWorkout
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProgramsQuery.Data) {
      writer.name("videoWorkout")
      WorkoutCategoriesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.videoWorkout)
    }

    private val RESPONSE_NAMES: List<String> = listOf("videoWorkout")
  }
