package adapters

import j2.b_2
import j2.w_2
import app.model2.PriceListFieldType
import n2.f_2
import n2.g_2

/**
 * Adapter for PriceListFieldType, which is written as rawValue and read back through fromRawValue.
 */
internal object PriceListFieldTypeAdapter : b_2<PriceListFieldType> {
  override fun b(reader: f_2, customScalarAdapters: w_2): PriceListFieldType {
    // Throws if the reader returns null, because of the non-null assertion.
    return PriceListFieldType.fromRawValue(reader.w()!!)
  }

  override fun a(writer: g_2, customScalarAdapters: w_2, `value`:
      PriceListFieldType) {
    writer.S(value.rawValue)
  }
}
