/*
 * Maps ProgramAssetTypeEnum to and from a JSON string for Apollo, reading through fromRawValue and
 * writing the value's rawValue as one string token.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.model2.ProgramAssetTypeEnum
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ProgramAssetTypeEnumAdapter : Adapter<ProgramAssetTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramAssetTypeEnum {
    // If nextString returns null, the !! throws, so fromRawValue is only called with a real
    // string.
    return ProgramAssetTypeEnum.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      ProgramAssetTypeEnum) {
    writer.value(value.rawValue)
  }
}
