/*
 * Converts an equipment entry between JSON and ProgramFragment.Equipment. Reading pulls
 * __typename, rewinds, then hands the same object to EquipmentFragmentAdapter; writing emits
 * __typename followed by the fragment's fields, so both parts share one JSON object.
 */
package app.graphql.model

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EquipmentAdapter : Adapter<ProgramFragment.Equipment> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProgramFragment.Equipment {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind puts the reader back at the object's first field so the fragment adapter parses the
    // whole object, not what is left after __typename.
    reader.rewind()
    val equipmentFragment = EquipmentFragmentAdapter.fromJson(reader, customScalarAdapters)

    return ProgramFragment.Equipment(
      __typename = __typename!!,
      equipmentFragment = equipmentFragment
    )
  }

  override fun toJson(  
    writer: JsonWriter,  
    customScalarAdapters: CustomScalarAdapters,
    value: ProgramFragment.Equipment
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    EquipmentFragmentAdapter.toJson(writer, customScalarAdapters, value.equipmentFragment)
  }
}
