package app.graphql.adapter4

import adapters.enums.EnumAdapter10
import api.operations.UserPassQuery
import app.model2.DateScalarType
import app.model2.Resource
import app.mutation.CustomScalarValue
import j2.a
import j2.b
import j2.b_2
import j2.d
import j2.w_2
import n2.f_2
import n2.g_2

/**
 * Reads and writes one rule of a user pass. Only pass is required: a response without it fails
 * with a NullPointerException at construction.
 */
object ActivePassAdapter : b_2<UserPassQuery.Rule> {
  private val RESPONSE_NAMES = listOf("activeTo", "resources", "pass")

  override fun b(reader: f_2, customScalarAdapters: w_2):
      UserPassQuery.Rule {
    var activeTo: CustomScalarValue? = null
    var resources: List<Resource?>? = null
    var pass: UserPassQuery.Pass? = null
    while (true) {
      // Field order in RESPONSE_NAMES fixes the indices below; reordering the list without the
      // branches mixes up fields.
      when (reader.Y0(RESPONSE_NAMES)) {
        0 -> activeTo =
            customScalarAdapters.g<CustomScalarValue>(DateScalarType.dateType).b().b(reader,
            customScalarAdapters)
        1 -> resources = EnumAdapter10.b().a().b().b(reader, customScalarAdapters)
        2 -> pass = AuthTokenAdapter.d().b(reader, customScalarAdapters)
        else -> break
      }
    }
    // activeTo and resources stay null when absent, but pass!! throws if the field never arrived.
    return UserPassQuery.Rule(
        activeTo = activeTo,
        resources = resources,
        pass = pass!!
    )
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: UserPassQuery.Rule
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: UserPassQuery.Rule
  ) {
    // Fields are written in the same order they are read.
    writer.i1("activeTo")
    customScalarAdapters.g<CustomScalarValue>(DateScalarType.dateType).b().a(writer, customScalarAdapters,
        value.activeTo)
    writer.i1("resources")
    EnumAdapter10.b().a().b().a(writer,
        customScalarAdapters, value.resources)
    writer.i1("pass")
    AuthTokenAdapter.d().a(writer, customScalarAdapters, value.pass)
  }
}
