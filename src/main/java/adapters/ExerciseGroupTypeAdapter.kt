/*
 * Converts ExerciseGroupType to and from a JSON string for Apollo: fromJson reads one string token
 * and maps it with fromRawValue, while toJson writes rawValue.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.model2.ExerciseGroupType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ExerciseGroupTypeAdapter : Adapter<ExerciseGroupType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExerciseGroupType {
    // The !! throws if nextString returns null, so fromRawValue receives only a non-null string.
    return ExerciseGroupType.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      ExerciseGroupType) {
    writer.value(value.rawValue)
  }
}
