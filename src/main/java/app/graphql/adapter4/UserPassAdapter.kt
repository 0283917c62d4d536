package app.graphql.adapter4

import api.operations.UserPassQuery.Me
import api.operations.UserPassQuery.Pass
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Maps the current user object down to its userPass list.
 */
object UserPassAdapter : Adapter<Me> {
  private val RESPONSE_NAMES = listOf<String>(
    "userPass"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Me {
    var _userPass: List<Pass?>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both the list and each of its entries may be null, with every entry parsed as a Pass.
        0 -> _userPass = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ResourceRulesAdapter)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Me(
      userPass = _userPass
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Me,
  ) {
    // A null list is written as an explicit JSON null.
    writer.name("userPass")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ResourceRulesAdapter)))).toJson(writer, customScalarAdapters, value.userPass)
  }
}
