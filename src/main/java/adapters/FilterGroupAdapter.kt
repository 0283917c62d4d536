package adapters

import j2.b_2
import j2.w_2
import app.model2.FilterGroup
import n2.f_2
import n2.g_2

/**
 * Adapter converting FilterGroup to and from its raw string form through reader and writer.
 */
internal object FilterGroupAdapter : b_2<FilterGroup> {
  override fun b(reader: f_2, customScalarAdapters: w_2): FilterGroup {
    // The non-null assertion throws if the reader yields null.
    return FilterGroup.fromRawValue(reader.w()!!)
  }

  override fun a(writer: g_2, customScalarAdapters: w_2, `value`:
      FilterGroup) {
    writer.S(value.rawValue)
  }
}
