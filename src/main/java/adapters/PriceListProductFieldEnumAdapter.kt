package adapters

import j2.b_2
import j2.w_2
import app.model2.PriceListProductFieldEnum
import n2.f_2
import n2.g_2

/**
 * Adapter for PriceListProductFieldEnum, which travels as its rawValue string in both directions.
 */
internal object PriceListProductFieldEnumAdapter : b_2<PriceListProductFieldEnum> {
  override fun b(reader: f_2, customScalarAdapters: w_2): PriceListProductFieldEnum {
    // The non-null assertion throws on a null read, so no null enum is returned.
    return PriceListProductFieldEnum.fromRawValue(reader.w()!!)
  }

  override fun a(writer: g_2, customScalarAdapters: w_2, `value`:
      PriceListProductFieldEnum) {
    writer.S(value.rawValue)
  }
}
