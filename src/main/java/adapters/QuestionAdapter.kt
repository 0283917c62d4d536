package adapters

import j2.b_2
import j2.w_2
import app.model2.Question
import n2.f_2
import n2.g_2

/**
 * Adapter for Question, which is serialized as rawValue and parsed back with fromRawValue.
 */
internal object QuestionAdapter : b_2<Question> {
  override fun b(reader: f_2, customScalarAdapters: w_2): Question {
    // The non-null assertion makes a null read throw.
    return Question.fromRawValue(reader.w()!!)
  }

  override fun a(writer: g_2, customScalarAdapters: w_2, `value`:
      Question) {
    writer.S(value.rawValue)
  }
}
