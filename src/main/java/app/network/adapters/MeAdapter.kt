/*
 * Converts the query's top-level data to and from JSON through its single "me" field, passing the
 * nested user object to UserAdapter, which is wrapped so the value may be null and is read as a
 * JSON object.
 */
package app.network.adapters

import app.userinfo.GetUserInfoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MeAdapter : Adapter<GetUserInfoQuery.Data> {
    private val FIELDS = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserInfoQuery.Data {
        var me: GetUserInfoQuery.Me? = null
        while (true) {
            // selectName gives the index in FIELDS of the next known name and -1 once the object
            // has no more names; the reader must already be inside the object.
            val responseName = reader.selectName(FIELDS)
            when (responseName) {
                0 -> {
                    me = UserAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // If "me" never appears, the result carries null.
                    return GetUserInfoQuery.Data(me = me)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserInfoQuery.Data) {
        writer.name("me")
        UserAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
}
