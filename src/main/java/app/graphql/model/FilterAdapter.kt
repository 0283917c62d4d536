package app.graphql.model

import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2

public object FilterAdapter : b_2<ProgramFragment.Filter> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun b(reader: f_2, customScalarAdapters: w_2):
      ProgramFragment.Filter {
    // Null until __typename is read; a response without it makes the !! below throw.
    var __typename: String? = null
    while(true) {
      // Stops at the first field not named __typename, leaving the remaining fields for the
      // fragment adapter.
      when (reader.Y0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds so FilterFragmentAdapter parses the same object from its start.
    reader.s()
    val filterFragment = FilterFragmentAdapter.b(reader, customScalarAdapters)

    return ProgramFragment.Filter(
      __typename = __typename!!,
      filterFragment = filterFragment
    )
  }

  override fun a(  
    writer: g_2,  
    customScalarAdapters: w_2,
    value: ProgramFragment.Filter
  ) {
    writer.i1("__typename")
    d_2.a.a(writer, customScalarAdapters, value.__typename)
    FilterFragmentAdapter.a(writer, customScalarAdapters, value.filterFragment)
  }
}
