/*
 * Moves Question between JSON strings and the Kotlin type for Apollo, parsing with fromRawValue
 * and writing rawValue.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.model2.Question
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object QuestionAdapter : Adapter<Question> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Question {
    // The !! throws on a null string, so fromRawValue gets only non-null input.
    return Question.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      Question) {
    writer.value(value.rawValue)
  }
}
