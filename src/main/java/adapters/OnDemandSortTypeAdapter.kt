package adapters

import j2.b_2
import j2.w_2
import model.OnDemandSortType
import n2.f_2
import n2.g_2

/**
 * Adapter for OnDemandSortType, which is written as rawValue and read back through fromRawValue.
 */
internal object OnDemandSortTypeAdapter : b_2<OnDemandSortType> {
  override fun b(reader: f_2, customScalarAdapters: w_2): OnDemandSortType {
    // The non-null assertion throws if the reader returns null.
    return OnDemandSortType.fromRawValue(reader.w()!!)
  }

  override fun a(writer: g_2, customScalarAdapters: w_2, `value`:
      OnDemandSortType) {
    writer.S(value.rawValue)
  }
}
