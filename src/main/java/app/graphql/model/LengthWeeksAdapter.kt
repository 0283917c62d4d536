package app.graphql.model

import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2

public object LengthWeeksAdapter : b_2<ProgramFragment.LengthWeeks> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun b(reader: f_2, customScalarAdapters: w_2):
      ProgramFragment.LengthWeeks {
    // Null until __typename is read; a missing field makes the !! below throw.
    var __typename: String? = null
    while(true) {
      // The loop consumes just __typename and exits on the first other field.
      when (reader.Y0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds so ProgramLengthAdapter parses every field of the object, not only those after
    // __typename.
    reader.s()
    val lengthWeeksFragment = ProgramLengthAdapter.b(reader, customScalarAdapters)

    return ProgramFragment.LengthWeeks(
      __typename = __typename!!,
      lengthWeeksFragment = lengthWeeksFragment
    )
  }

  override fun a(  
    writer: g_2,  
    customScalarAdapters: w_2,
    value: ProgramFragment.LengthWeeks
  ) {
    // __typename is written before the fragment fields, matching the order the reader expects it
    // in.
    writer.i1("__typename")
    d_2.a.a(writer, customScalarAdapters, value.__typename)
    ProgramLengthAdapter.a(writer, customScalarAdapters, value.lengthWeeksFragment)
  }
}
