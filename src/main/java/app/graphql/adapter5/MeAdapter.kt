/*
 * Reads and writes the top-level data of the system-of-measures query. Its only field, me, is
 * delegated to SystemOfMeasuresAdapter, wrapped as a nullable object.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.measures.query.SystemOfMeasuresQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MeAdapter : Adapter<SystemOfMeasuresQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SystemOfMeasuresQuery.Data {
        var me: SystemOfMeasuresQuery.Me? = null
        while (true) {
            // selectName gives the field's index in RESPONSE_NAMES, and any other result ends the
            // loop. If the field never appears, me stays null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> me = SystemOfMeasuresAdapter.obj().nullable().fromJson(reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }
        return SystemOfMeasuresQuery.Data(me = me)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SystemOfMeasuresQuery.Data) {
        writer.name("me")
        SystemOfMeasuresAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }

    /**
     * Position matters, because index 0 is the branch that reads me.
     */
    private val RESPONSE_NAMES = listOf("me")
}
