/*
 * Writes a SurveyUserResponseQuestionType input's fields into an object the caller has already
 * opened, and refuses to parse one. The "question" field is written on every call through
 * QuestionAdapter. The "answer" and "otherAnswer" fields appear only when their Optional is
 * Present, so an Absent field leaves no key at all in the output.
 */
package adapters.enums

import adapters.QuestionAdapter
import app.model2.SurveyUserResponseQuestionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present

public object QuestionInputAdapter : Adapter<SurveyUserResponseQuestionType> {
  /**
   * Every call throws IllegalStateException, so this input type cannot be decoded.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SurveyUserResponseQuestionType = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SurveyUserResponseQuestionType,
  ) {
    writer.name("question")
    QuestionAdapter.toJson(writer, customScalarAdapters, value.question)
    if (value.answer is Optional.Present) {
      writer.name("answer")
      // present() unwraps the Optional, and list() writes the answers as a JSON array with each
      // element passed to UnitEnumAdapter.
      UnitEnumAdapter.list().present().toJson(writer, customScalarAdapters,
          value.answer)
    }

    // Present(null) still writes the key, because NullableStringAdapter emits a JSON null. This is
    // different from Absent, which skips the key entirely.
    if (value.otherAnswer is Optional.Present) {
      writer.name("otherAnswer")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.otherAnswer)
    }
  }
}
