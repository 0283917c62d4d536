package adapters

import j2.b_2
import j2.w_2
import app.model2.ExerciseGroupType
import n2.f_2
import n2.g_2

/**
 * Adapter mapping ExerciseGroupType to its raw string value and back via fromRawValue.
 */
internal object ExerciseGroupTypeAdapter : b_2<ExerciseGroupType> {
  override fun b(reader: f_2, customScalarAdapters: w_2): ExerciseGroupType {
    // Throws a NullPointerException when the reader returns null, because of the assertion.
    return ExerciseGroupType.fromRawValue(reader.w()!!)
  }

  override fun a(writer: g_2, customScalarAdapters: w_2, `value`:
      ExerciseGroupType) {
    writer.S(value.rawValue)
  }
}
