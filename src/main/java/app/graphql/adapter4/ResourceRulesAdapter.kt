package app.graphql.adapter4

import api.operations.UserPassQuery
import app.model2.Resource
import j2.a
import j2.b
import j2.b_2
import j2.d
import j2.w_2
import adapters.enums.EnumAdapter10
import n2.f_2
import n2.g_2

/**
 * Adapter for a user pass: one resource plus a nullable list of rules.
 */
object ResourceRulesAdapter : b_2<UserPassQuery.UserPass> {
  private val RESPONSE_NAMES = listOf("resource", "rules")

  override fun b(reader: f_2, customScalarAdapters: w_2):
      UserPassQuery.UserPass {
    var resource: Resource? = null
    var rules: List<UserPassQuery.Rule?>? = null
    while (true) {
      when (reader.Y0(RESPONSE_NAMES)) {
        // resource is read straight through EnumAdapter10 and then forced non-null, so a missing
        // resource throws when the object is built.
        0 -> resource = EnumAdapter10.b(reader, customScalarAdapters)
        // rules may be null, and so may each rule in the list; every present rule is read by
        // ActivePassAdapter.
        1 -> rules = ActivePassAdapter.d().b().a().b().b(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return UserPassQuery.UserPass(
        resource = resource!!,
        rules = rules
    )
  }

  override fun a(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: UserPassQuery.UserPass
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: UserPassQuery.UserPass
  ) {
    writer.i1("resource")
    // Writing uses encode while reading uses b, so both must keep the same enum form.
    EnumAdapter10.encode(writer, customScalarAdapters,
        value.resource)
    writer.i1("rules")
    ActivePassAdapter.d().b().a().b().a(writer,
        customScalarAdapters, value.rules)
  }
}
