package app.graphql.model

import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2

public object EquipmentAdapter : b_2<ProgramFragment.Equipment> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun b(reader: f_2, customScalarAdapters: w_2):
      ProgramFragment.Equipment {
    // Stays null if the response lacks __typename, and the later !! then throws instead of
    // building a partial Equipment.
    var __typename: String? = null
    while(true) {
      // Reads only __typename here; any other name ends this loop so the fragment adapter can read
      // the rest.
      when (reader.Y0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds the reader so EquipmentFragmentAdapter sees the whole object, including fields
    // skipped above.
    reader.s()
    val equipmentFragment = EquipmentFragmentAdapter.b(reader, customScalarAdapters)

    return ProgramFragment.Equipment(
      __typename = __typename!!,
      equipmentFragment = equipmentFragment
    )
  }

  override fun a(  
    writer: g_2,  
    customScalarAdapters: w_2,
    value: ProgramFragment.Equipment
  ) {
    writer.i1("__typename")
    d_2.a.a(writer, customScalarAdapters, value.__typename)
    EquipmentFragmentAdapter.a(writer, customScalarAdapters, value.equipmentFragment)
  }
}
