package app.graphql.model

import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2

public object LatestProgramConfigAdapter : b_2<ProgramFragment.LatestProgramConfig> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun b(reader: f_2, customScalarAdapters: w_2):
      ProgramFragment.LatestProgramConfig {
    // Null until __typename is read; the !! below throws if the response never supplies it.
    var __typename: String? = null
    while(true) {
      // Any name other than __typename breaks the loop, so the config fragment fields are read
      // after rewinding.
      when (reader.Y0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without this rewind ProgramConfigFragmentAdapter would start mid-object and miss fields
    // already passed over.
    reader.s()
    val programConfigFragment = ProgramConfigFragmentAdapter.b(reader, customScalarAdapters)

    return ProgramFragment.LatestProgramConfig(
      __typename = __typename!!,
      programConfigFragment = programConfigFragment
    )
  }

  override fun a(  
    writer: g_2,  
    customScalarAdapters: w_2,
    value: ProgramFragment.LatestProgramConfig
  ) {
    writer.i1("__typename")
    d_2.a.a(writer, customScalarAdapters, value.__typename)
    ProgramConfigFragmentAdapter.a(writer, customScalarAdapters,
        value.programConfigFragment)
  }
}
