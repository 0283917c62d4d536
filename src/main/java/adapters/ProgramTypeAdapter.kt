package adapters

import j2.b_2
import j2.w_2
import app.model2.ProgramType
import n2.f_2
import n2.g_2

/**
 * Adapter for ProgramType, which reads and writes the enum as its rawValue string.
 */
internal object ProgramTypeAdapter : b_2<ProgramType> {
  override fun b(reader: f_2, customScalarAdapters: w_2): ProgramType {
    // Throws when the reader returns null, because of the assertion.
    return ProgramType.fromRawValue(reader.w()!!)
  }

  override fun a(writer: g_2, customScalarAdapters: w_2, `value`:
      ProgramType) {
    writer.S(value.rawValue)
  }
}
