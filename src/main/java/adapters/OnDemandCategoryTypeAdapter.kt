package adapters

import j2.b_2
import j2.w_2
import app.model2.OnDemandCategoryType
import n2.f_2
import n2.g_2

/**
 * Adapter for OnDemandCategoryType, which is written as its rawValue and read back via
 * fromRawValue.
 */
internal object OnDemandCategoryTypeAdapter : b_2<OnDemandCategoryType> {
  override fun b(reader: f_2, customScalarAdapters: w_2): OnDemandCategoryType {
    // The non-null assertion makes a null read throw instead of returning a value.
    return OnDemandCategoryType.fromRawValue(reader.w()!!)
  }

  override fun a(writer: g_2, customScalarAdapters: w_2, `value`:
      OnDemandCategoryType) {
    writer.S(value.rawValue)
  }
}
