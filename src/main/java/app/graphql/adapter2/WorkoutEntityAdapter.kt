/*
 * Resolves a polymorphic workout by __typename in the same way as MutationResultAdapter.
 * __typename is read first, then the object is rewound and parsed again: by ExerciseAdapter when
 * the name is "WorkoutEntity", or by VideoAdapter when it is "LiveWorkout". Workout keeps
 * __typename and one nullable field per branch.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.queries.WorkoutsCategoriesQuery.OnLiveWorkout
import app.graphql.queries.WorkoutsCategoriesQuery.OnWorkoutEntity
import app.graphql.queries.WorkoutsCategoriesQuery.Workout
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WorkoutEntityAdapter : Adapter<Workout> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Workout {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No branch can be picked without a type name, so parsing stops here with an
    // IllegalStateException.
    check(__typename != null) { "__typename was not found" }
    // Each check matches exactly one type name, so at most one branch is non-null. Any other type
    // name leaves both null while __typename is still kept.
    val resolver_onWorkoutEntity: OnWorkoutEntity? =
        if(possibleTypes("WorkoutEntity").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)){
          // rewind() restarts at the object's first key, so ExerciseAdapter also sees keys that
          // came before __typename.
          reader.rewind()
          ExerciseAdapter.fromJson(reader, customScalarAdapters)
        }else null

    val resolver_onLiveWorkout: OnLiveWorkout? =
        if(possibleTypes("LiveWorkout").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)){
          reader.rewind()
          VideoAdapter.fromJson(reader, customScalarAdapters)
        }else null
    return Workout(
      __typename = __typename,
      onWorkoutEntity = resolver_onWorkoutEntity,
      onLiveWorkout = resolver_onLiveWorkout
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Workout
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The branch's fields are written straight after __typename into the same object, not under a
    // nested name.
    if (value.onWorkoutEntity != null) {
      ExerciseAdapter.toJson(writer, customScalarAdapters, value.onWorkoutEntity)
    }
    if (value.onLiveWorkout != null) {
      VideoAdapter.toJson(writer, customScalarAdapters, value.onLiveWorkout)
    }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
