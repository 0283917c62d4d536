package adapters

import j2.b_2
import j2.w_2
import app.model2.ProgramAssetTypeEnum
import n2.f_2
import n2.g_2

/**
 * Adapter for ProgramAssetTypeEnum, which is written as rawValue and parsed back with
 * fromRawValue.
 */
internal object ProgramAssetTypeEnumAdapter : b_2<ProgramAssetTypeEnum> {
  override fun b(reader: f_2, customScalarAdapters: w_2): ProgramAssetTypeEnum {
    // The non-null assertion throws if the reader yields null.
    return ProgramAssetTypeEnum.fromRawValue(reader.w()!!)
  }

  override fun a(writer: g_2, customScalarAdapters: w_2, `value`:
      ProgramAssetTypeEnum) {
    writer.S(value.rawValue)
  }
}
