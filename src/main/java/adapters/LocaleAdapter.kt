package adapters

import j2.b_2
import j2.w_2
import model.Locale
import n2.f_2
import n2.g_2

internal object LocaleAdapter : b_2<Locale> {
  override fun b(reader: f_2, customScalarAdapters: w_2): Locale {
    // A null from the reader throws here rather than producing a Locale.
    return Locale.fromRawValue(reader.w()!!)
  }

  override fun a(writer: g_2, customScalarAdapters: w_2, `value`:
      Locale) {
    // Writes rawValue, the same string form that fromRawValue reads back.
    writer.S(value.rawValue)
  }
}
