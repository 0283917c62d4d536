package app.graphql.adapter2

import app.graphql.model.ProgramAdapter
import app.graphql.queries.ProgramsQuery
import j2.b_2
import j2.d_2
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * ActiveProgram carries its own __typename plus fragment fields read from the same JSON object.
 */
object TypedObjectAdapter : b_2<ProgramsQuery.ActiveProgram> {
  private val fieldNames = listOf("__typename")

  override fun b(reader: f_2, customScalarAdapters: w_2): ProgramsQuery.ActiveProgram {
    var typename: String? = null
    while (true) {
      when (reader.Y0(fieldNames)) {
        0 -> typename = d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds the reader so ProgramAdapter can read the fragment fields from the start of the
    // object, after the __typename scan.
    reader.s()
    val programFragment = ProgramAdapter.b(reader, customScalarAdapters)
    return ProgramsQuery.ActiveProgram(
      typename = typename!!,
      programFragment = programFragment
    )
  }

  override fun a(writer: g_2, customScalarAdapters: w_2,
    value: ProgramsQuery.ActiveProgram) {
    writer.i1("__typename")
    d_2.a.a(writer, customScalarAdapters, value.typename)
    // Fragment fields are written into the same object, after __typename, with no nesting.
    ProgramAdapter.a(writer, customScalarAdapters, value.programFragment)
  }
}
