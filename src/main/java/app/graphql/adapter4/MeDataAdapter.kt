/*
 * Top-level Data of UserPassQuery: reads and writes the nullable "me" object and passes its
 * contents to UserPassAdapter. selectName skips unknown top-level names, and a missing "me" gives
 * a Data whose me is null.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import api.operations.UserPassQuery.Data
import api.operations.UserPassQuery.Me
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MeDataAdapter : Adapter<Data> {
  private val RESPONSE_NAMES = listOf<String>(
    "me"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _me: Me? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() supplies the braces around the object, because UserPassAdapter reads and writes
        // only the fields inside it.
        0 -> _me = UserPassAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return Data(
      me = _me
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) {
    writer.name("me")
    UserPassAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.me)
  }
}
