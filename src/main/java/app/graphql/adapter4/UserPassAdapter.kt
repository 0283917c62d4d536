/*
 * Handles the "me" object of UserPassQuery. Its only field, "userPass", is a list of UserPass
 * entries decoded by ResourceRulesAdapter. MeDataAdapter calls this adapter inside an obj()
 * wrapper, which supplies the braces.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import api.operations.UserPassQuery.Me
import api.operations.UserPassQuery.UserPass
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserPassAdapter : Adapter<Me> {
  private val RESPONSE_NAMES = listOf<String>(
    "userPass"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Me {
    var _userPass: List<UserPass?>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Read the wrapper chain from the inside out: each element is a nullable object, and the
        // list is nullable too, so null, [] and [null, {...}] are all accepted.
        0 -> _userPass = ResourceRulesAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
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
    writer.name("userPass")
    ResourceRulesAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.userPass)
  }
}
