package app.graphql.model

import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2

public object InstructorAdapter : b_2<ProgramFragment.Instructor> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun b(reader: f_2, customScalarAdapters: w_2):
      ProgramFragment.Instructor {
    // Remains null when __typename is missing, so building the Instructor fails at the !! rather
    // than passing null on.
    var __typename: String? = null
    while(true) {
      // Only __typename is consumed here; every other field belongs to InstructorsFragmentAdapter.
      when (reader.Y0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment adapter must read the object from its beginning, so the reader is rewound
    // first.
    reader.s()
    val instructorsFragment = InstructorsFragmentAdapter.b(reader, customScalarAdapters)

    return ProgramFragment.Instructor(
      __typename = __typename!!,
      instructorsFragment = instructorsFragment
    )
  }

  override fun a(  
    writer: g_2,  
    customScalarAdapters: w_2,
    value: ProgramFragment.Instructor
  ) {
    writer.i1("__typename")
    d_2.a.a(writer, customScalarAdapters, value.__typename)
    InstructorsFragmentAdapter.a(writer, customScalarAdapters, value.instructorsFragment)
  }
}
